/*
 * Runs the sign-in screen. It offers email and password login, sign-up, skip, password reset and
 * Google sign-in, each wired to SignInClickListener with its own index. When the stored rem flag
 * is true, the email and the decrypted stored password are prefilled. Google sign-in comes back
 * through onActivityResult under request code 112. There the account's ID token becomes a Firebase
 * credential, and the outcome is routed to EventRouter. goToMain opens MainActivity and finishes
 * this screen.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import app.online.tanzania.radio1.R;

import app.radio.core.EventRouter;
import app.radio.listeners.ActionClickListener;
import app.template.TemplateManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import theme.ThemeHelper;

import helpers.AdConfigHelper;

import prefs.SharedPref;

import listeners.SignInClickListener;

import config.AppConfig;

import dialogs.DialogUtil;

public class SignInActivity extends AppCompatActivity {

    // Initialize variables
    public final static int defaultIndex = 0;

    /**
     * Replaced in onCreate by the "from" extra, which is null when the launching intent did not
     * supply it.
     */
    public String fromScreen = "";

    public ProgressDialog loadingDialog;
    public SharedPref settings;
    public SmoothCheckBox rememberCheckBox;

    public EditText emailInput, passwordInput;
    public AdConfigHelper loginHelper;
    public FirebaseAuth auth;

    /**
     * Boxed and read through Boolean.TRUE.equals, so a null counts as hidden. It starts false, so
     * the icon first shows the visibility-off image.
     */
    public Boolean passwordVisible = false;


    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);
        ThemeHelper.applyFullScreenStyle(this);

        auth = FirebaseAuth.getInstance();
        try {
            // An exception from this call is printed and ignored, so the screen still finishes
            // setting up.
            FirebaseAuth.getInstance().d();
        } catch (Exception e) {
            e.printStackTrace();
        }

        fromScreen = this.getIntent().getStringExtra("from");
        loginHelper = new AdConfigHelper(this);
        settings = new SharedPref(this);
        loadingDialog = new ProgressDialog(this, R.style.dialogTheme);
        loadingDialog.setMessage(this.getResources().getString(com.wortise.ads.R.string.loading));
        // Back presses cannot dismiss this dialog; code must dismiss it.
        loadingDialog.setCancelable(false);

        rememberCheckBox = this.findViewById(R.id.cb_remember_me);
        emailInput = this.findViewById(R.id.et_login_email);
        passwordInput = this.findViewById(R.id.et_login_password);
        // Remembered credentials are read from key rem, defaulting to false. The password is
        // stored under key pass, default empty, and is decrypted through the wrapper's encryptor
        // before being shown.
        if (Boolean.TRUE.equals(((SharedPreferences) settings.sharedPreferences).getBoolean("rem", false))) {
            emailInput.setText(settings.getEmail());
            passwordInput.setText(((TemplateManager) settings.encryptor).decryptWithKey(((SharedPreferences) settings.sharedPreferences).getString("pass", "")));
        }

// -- Login By Email and Password -------------------------------------------------------------------------------------------------- //

        this.findViewById(R.id.ll_checkbox).setOnClickListener(new SignInClickListener(this, 0));
        // Indices 0 to 5 tell SignInClickListener which control fired: checkbox row, login,
        // sign-up, skip, forgot password, Google.
        this.findViewById(R.id.tv_login_btn).setOnClickListener(new SignInClickListener(this, 1));
        this.findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this, 2));

// -- More Options - Skip Directly ------------------------------------------------------------------------------------------------- //

        this.findViewById(R.id.tv_skip_btn).setOnClickListener(new SignInClickListener(this, 3));
        this.findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));

// -- Login By Google -------------------------------------------------------------------------------------------------------------- //

        LinearLayout llGoogle = this.findViewById(R.id.ll_login_google);
        // GONE removes the Google row from the layout entirely unless AppConfig.isGoogleLogin is
        // TRUE; null counts as false.
        llGoogle.setVisibility(Boolean.TRUE.equals(AppConfig.isGoogleLogin) ? View.VISIBLE : View.GONE);
        llGoogle.setOnClickListener(new SignInClickListener(this, 5));

// -- Show and Hide Password Button ------------------------------------------------------------------------------------------------ //

        ImageView ivVisibility = this.findViewById(R.id.iv_visibility);
        ivVisibility.setImageResource(Boolean.TRUE.equals(passwordVisible) ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
        // ActionClickListener receives the icon view with index 9, so it can change the image when
        // the password visibility toggles.
        ivVisibility.setOnClickListener(new ActionClickListener(9, this, ivVisibility));
    }

    public void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, and finish
        // removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results tagged 112 are handled here; every other request code goes straight to
        // super below.
        if (requestCode == 112) {
            try {
                // Result code 0 is RESULT_CANCELED, so a cancelled Google picker shows the error;
                // any other code goes on to read the account.
                if (resultCode != 0) {
                    // getResult throws when the intent carries no signed-in account. That
                    // exception is caught below and shown as the same Google login error. The ID
                    // token is passed with a null second argument.
                    GoogleAuthCredential googleAuthCredential = new GoogleAuthCredential(((GoogleSignInAccount) GoogleSignIn.getSignedInAccountFromIntent(data).getResult()).getIdToken(), null);
                    // Registering with the activity ties the listener to this activity's
                    // lifecycle. The completed Firebase sign-in task is handed to EventRouter
                    // under index 23.
                    auth.signInWithCredential(googleAuthCredential).addOnCompleteListener(this, new EventRouter(this, 23));
                } else {
                    DialogUtil.showMessage(this, getString(R.string.err_login_google));
                }
            } catch (Exception e) {
                DialogUtil.showMessage(this, getString(R.string.err_login_google));
                e.printStackTrace();
            }
        }
        // Super is called for every request code, including 112, after any handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
