package listeners;

import util.ServiceFactoryContract;

/**
 * OK of a titled message dialog shown by a fragment (DialogUtil.showDialog); kind 0 only closes the dialog.
 */
public class DialogDismissListener implements ServiceFactoryContract {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel() {
    }
}
