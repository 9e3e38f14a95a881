package callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.online.tanzania.radio1.R;

import lantevik.landalia.activity.SignUpActivity;

import callback.LoginListener;

/**
 * Result of the user_register call from the sign-up form: on success the message is shown and the
 * screen closes, back to sign-in; otherwise the form stays with the server's message.
 */
public final class ActivityLoadListener implements LoginListener {

    public final SignUpActivity activity;
    public final int kind;
    public final ProgressDialog progressDialog;

    public ActivityLoadListener(SignUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onSignInComplete(String result, String status, String message, String userId, String userName,
                      String userGender, String userPhone, String profileImage) {
        progressDialog.dismiss();
        if (result.equals("1")) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            if (status.equals("1")) {
                activity.finish();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
