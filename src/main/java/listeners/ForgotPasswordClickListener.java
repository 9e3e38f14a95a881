/*
 * Handles the forgot password screen's buttons. Mode 0 closes the screen; any other mode checks
 * the email field and connectivity, then sends a forgot_pass request through a LoadTask whose
 * result goes back to the activity.
 */
package listeners;

import android.view.View;

import app.online.tanzania.radio1.R;

import tasks.LoadTask;

import app.radio.bridge.TypedDelegate;

import lantevik.landalia.activity.ForgotPasswordActivity;

import dialogs.DialogUtil;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                this.activity.finish();
                return ;
            default:
                // A blank or whitespace-only email shows an error dialog; only this check trims,
                // and the request carries the field text as typed.
                if (!this.activity.editEmail.getText().toString().trim().isEmpty()) {
                    if (this.activity.helper.isNetworkAvailable()) {
                        LoadTask asyncTaskUtils = new LoadTask(new TypedDelegate(
                                this.activity, 17),
                                this.activity.helper.getAPIRequest("forgot_pass", 0, "", "", "", "", "", "", this.activity.editEmail.getText().toString(), "", "", "", "", "", null));
                        asyncTaskUtils.execute();
                        return;
                    }
                    // When offline, a message dialog is shown and no request starts.
                    DialogUtil.showMessage(this.activity, this.activity.getString(R.string.err_internet_not_connected));
                    return;
                }
                DialogUtil.showMessage(this.activity, this.activity.getString(R.string.err_email));
        }
    }
}
