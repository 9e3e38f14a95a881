package listeners;

import util.ServiceFactoryContract;

/**
 * OK of a titled message dialog (DialogUtil.showDialog); kind 0 only closes the dialog.
 */
public class DialogAction implements ServiceFactoryContract {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel() {
    }
}
