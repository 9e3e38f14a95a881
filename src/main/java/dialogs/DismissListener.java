package dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import lantevik.landalia.activity.BillingSubscribeActivity;

/**
 * Subscribe button of the premium dialog: closes the shared dialog and opens the plans screen.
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
        Activity host = (Activity) activity;
        host.startActivity(new Intent(host, BillingSubscribeActivity.class));
    }
}
