package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.online.tanzania.radio1.R;
import util.ServiceFactoryContract;

/**
 * The app's message dialogs: a message with OK, a titled message whose OK hands over to a
 * listener, and the exit question.
 */
public final class DialogUtil {

    /** The one premium dialog on screen (ButtonClickListener builds it; its buttons close it). */
    public static android.app.Dialog dialog;

    private DialogUtil() {
    }

    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showDialog(Context context, String title, String message, ServiceFactoryContract listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onCancel())
                .show();
    }

    public static void showExitDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
