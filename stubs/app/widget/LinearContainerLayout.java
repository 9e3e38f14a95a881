// Stand-in for a DivKit internal (DivKit is not served): linear container.
package app.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearContainerLayout extends LinearLayout {
    public LinearContainerLayout(Context context) {
        super(context);
    }
}
