package dialogs;

import android.view.View;

/**
 * "No" button of the premium dialog: closes the shared dialog.
 */
public final class DismissListener implements View.OnClickListener {

    public final Object activity;
    public final int kind;

    public DismissListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (DialogUtil.dialog != null) {
            DialogUtil.dialog.dismiss();
        }
    }
}
