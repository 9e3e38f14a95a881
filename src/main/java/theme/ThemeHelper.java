package theme;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Window set-up the activities run in onCreate.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** Lays the screen out in the direction of the device language (right to left where it reads so). */
    public static void applyTheme(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    /** Screenshots of the app's screens stay allowed. */
    public static void applyWindowStyle(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** Draws the screen behind a transparent status bar. */
    public static void applyFullScreenStyle(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
