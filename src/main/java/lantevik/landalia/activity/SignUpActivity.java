/*
 * Collects sign-up details. onCreate looks up the form's views and builds a non-cancellable
 * progress dialog. It then attaches a SignUpClickListener to each control, with a mode number that
 * picks the action, and the listener works on this activity's public fields. The only state this
 * class changes itself is imagePath and the preview, which it sets in onActivityResult when a
 * picture comes back under request code 1.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.tanzania.radio1.R;

import helpers.AdConfigHelper;

import listeners.SignUpClickListener;

/**
 * Sign-up form (user_register): name, email, phone, password twice, gender and an optional
 * picture. SignUpClickListener does each action: 0/1 gender, 2 back, 3 terms, 4 privacy, 5 pick an
 * image, 6 submit.
 */
public class SignUpActivity extends AppCompatActivity {

    public AdConfigHelper helper;
    public ProgressDialog progressDialog;
    public EditText etName, etEmail, etPhone, etPassword, etConfirmPassword;
    public ImageView profileImage;
    /**
     * Starts as "". No code in this class assigns it.
     */
    public String gender = "";
    /**
     * Stays "" until a picked picture has a path that getPathFromUri can resolve.
     */
    public String imagePath = "";

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new AdConfigHelper(this);
        // The dialog is only built here, with cancelling turned off so back presses and outside
        // taps cannot close it. This class never shows it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        etName = findViewById(R.id.et_signup_name);
        etEmail = findViewById(R.id.et_signup_email);
        etPhone = findViewById(R.id.et_signup_phone);
        etPassword = findViewById(R.id.et_signup_password);
        etConfirmPassword = findViewById(R.id.et_signup_cpassword);
        profileImage = findViewById(R.id.iv_signup_profile);

        // The male and female buttons use modes 0 and 1.
        findViewById(R.id.rb_signup_male).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(R.id.rb_signup_female).setOnClickListener(new SignUpClickListener(this, 1));
        // The back arrow and the login link both use mode 2, so they behave the same.
        findViewById(R.id.iv_signup_back).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(R.id.tv_signup_login).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(R.id.tv_signup_terms).setOnClickListener(new SignUpClickListener(this, 3));
        findViewById(R.id.tv_signup_privacy).setOnClickListener(new SignUpClickListener(this, 4));
        profileImage.setOnClickListener(new SignUpClickListener(this, 5));
        // The submit button uses mode 6.
        findViewById(R.id.tv_signup_btn).setOnClickListener(new SignUpClickListener(this, 6));
    }

    // Request code 1: the picked picture is sent with the form.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is ignored when the request code is not 1, the pick was cancelled, or no Uri
        // came back.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String path = helper.getPathFromUri(uri);
            // A null path leaves imagePath and the preview at their previous values.
            if (path != null) {
                imagePath = path;
                profileImage.setImageURI(uri);
            }
        }
    }
}
