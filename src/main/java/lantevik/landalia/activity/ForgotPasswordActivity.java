/*
 * Only wires the screen: the email field, a loading dialog and two clicks handled by
 * ForgotPasswordClickListener, kind 0 on the back icon and kind 1 on send. The request itself and
 * any use of the dialog run in that listener, which receives this activity.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.tanzania.radio1.R;

import helpers.AdConfigHelper;

import listeners.ForgotPasswordClickListener;

/**
 * Asks the backend (forgot_pass) to send a new password to the entered email.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    public EditText editEmail;
    public AdConfigHelper helper;
    public ProgressDialog progressDialog;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new AdConfigHelper(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so back cannot dismiss it while it is shown.
        progressDialog.setCancelable(false);

        editEmail = findViewById(R.id.et_forgot_email);
        findViewById(R.id.iv_forgot_back).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        findViewById(R.id.tv_forgot_send).setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }
}
