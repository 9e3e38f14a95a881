package buttons;

import android.view.View;

import dialogs.DialogUtil;

/**
 * Close icon of the premium dialog: closes the shared dialog.
 */
public final class CloseListener implements View.OnClickListener {

    public final int kind;

    public CloseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (DialogUtil.dialog != null) {
            DialogUtil.dialog.dismiss();
        }
    }
}
