package listeners;

import android.content.DialogInterface;

/**
 * Dialog button handler with no action; onClick never reads index.
 */
public final class SuggestionDialogListener implements DialogInterface.OnClickListener {

    public final int index;

    public SuggestionDialogListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog closes on its own
    }
}
