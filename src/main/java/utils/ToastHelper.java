package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages shown as toasts.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /** Shows the string resId in the given context for duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void show(Context context, int resId, Context target, int duration) {
        Toast.makeText(target, context.getString(resId), duration).show();
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
