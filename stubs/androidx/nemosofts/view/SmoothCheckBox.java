// Stand-in for the nemosofts SmoothCheckBox: an animated check box.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SmoothCheckBox extends CheckBox {
    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores animate; the library animates the change when true.
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
