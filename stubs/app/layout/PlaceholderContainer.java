// Stand-in for a DivKit internal (DivKit is not served): placeholder container view.
package app.layout;

import android.content.Context;
import android.widget.FrameLayout;

public class PlaceholderContainer extends FrameLayout {
    public PlaceholderContainer(Context context) {
        super(context);
    }
}
