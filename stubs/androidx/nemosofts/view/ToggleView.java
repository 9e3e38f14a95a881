// Stand-in for the nemosofts ToggleView (bottom navigation toggle with an active state and a badge).
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ToggleView extends TextView {
    private boolean active;
    private String badgeText;

    public ToggleView(Context context) {
        super(context);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
        setSelected(true);
    }

    public void deactivate() {
        active = false;
        setSelected(false);
    }

    public void setBadgeText(String text) {
        badgeText = text;
    }

    // Deferred redraw posted by the view.
    public static void e(ToggleView view) {
        view.invalidate();
    }
}
