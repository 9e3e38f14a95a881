package app.util;

import android.app.AlertDialog;
import android.content.Context;

import util.ServiceFactoryContract;

/**
 * Message dialog with one OK button; OK (or Back) hands over to the given listener.
 */
public final class Prefs {

    public static void showDialog(Context context, String title, String message, ServiceFactoryContract listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onCancel())
                .show();
    }
}
