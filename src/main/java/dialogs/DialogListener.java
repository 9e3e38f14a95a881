package dialogs;

import android.content.DialogInterface;

/**
 * Dialog button listener; kind 0 only closes the dialog.
 */
public class DialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
