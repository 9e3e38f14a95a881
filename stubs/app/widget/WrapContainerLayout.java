// Stand-in for a DivKit internal (DivKit is not served): wrap container.
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class WrapContainerLayout extends FrameLayout {
    public WrapContainerLayout(Context context) {
        super(context);
    }

    public void setWrapDirection(int direction) {
    }
}
