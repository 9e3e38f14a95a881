// Stand-in for the nemosofts SwitchButton: an on/off switch that reports changes to a SwitchChangeListener.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SwitchButton extends Switch {
    private SwitchChangeListener listener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(SwitchChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener == null ? null
                : (CompoundButton.OnCheckedChangeListener) (button, isChecked) -> listener.onCheckedChanged(isChecked));
    }

    // Deferred redraw posted by the view.
    public static void c(SwitchButton view) {
        view.invalidate();
    }
}
