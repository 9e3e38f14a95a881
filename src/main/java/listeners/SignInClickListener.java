/*
 * Turns a click on the sign-in screen into one action, chosen by the mode fixed at construction.
 * Email sign-in checks its fields in order (email empty, email pattern, password empty, network),
 * and the first failing check reports and stops. Only when all checks pass does it start a
 * LoginTask, whose result goes back through a DispatchWrapper of kind 19. Google sign-in is
 * launched with request code 112, which the activity's result handling has to match.
 */
package listeners;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.dispatch4.DispatchWrapper;
import app.home3.LoginTask;
import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;

/**
 * Clicks of the sign-in screen: 0 toggles remember-me, 1 signs in with email and password
 * ("user_login"), 2 opens sign-up, 3 skips sign-in, 4 opens forgot password, 5 starts the Google
 * sign-in (result 112).
 */
public final class SignInClickListener implements View.OnClickListener {

    public final SignInActivity activity;
    public final int mode;

    public SignInClickListener(SignInActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 to 4 falls through to default, so mode 5 and any unexpected value
        // both start the Google sign-in.
        switch (mode) {
            case 0:
                activity.rememberCheckBox.setChecked(!activity.rememberCheckBox.isChecked());
                break;
            case 1: {
                // The email is trimmed so surrounding spaces don't fail the pattern check; the
                // password is kept exactly as typed.
                String email = activity.emailInput.getText().toString().trim();
                String password = activity.passwordInput.getText().toString();
                // Only the first failing check reports, so an empty email shows its error even
                // when the password is empty too.
                if (email.isEmpty()) {
                    activity.emailInput.setError(activity.getString(app.online.tanzania.radio1.R.string.err_email));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    activity.emailInput.setError(activity.getString(app.online.tanzania.radio1.R.string.err_invalid_email));
                } else if (password.isEmpty()) {
                    activity.passwordInput.setError(activity.getString(app.online.tanzania.radio1.R.string.err_password));
                } else if (!activity.loginHelper.isNetworkAvailable()) {
                    Toast.makeText(activity, app.online.tanzania.radio1.R.string.err_internet_not_connected, Toast.LENGTH_SHORT).show();
                } else {
                    // Email and password go into their positional slots of the "user_login"
                    // request; the other slots are blanks and the last is null.
                    new LoginTask(new DispatchWrapper(activity, 19), activity.loginHelper.getAPIRequest("user_login", 0, "", "", "", "", "",
                            "", email, "", "", password, "", "", null)).execute();
                }
                break;
            }
            case 2:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            case 3:
                // Opened from inside the app ("app"), skipping just closes this screen; from
                // anywhere else it calls goToMain.
                if ("app".equals(activity.fromScreen)) {
                    activity.finish();
                } else {
                    activity.goToMain();
                }
                break;
            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default: {
                // requestEmail makes the account's email part of the Google sign-in result.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build();
                Intent intent = GoogleSignIn.getClient(activity, options).getSignInIntent();
                // A failure to launch the sign-in intent is caught and shown as a toast instead of
                // crashing.
                try {
                    activity.startActivityForResult(intent, 112);
                } catch (Exception e) {
                    Toast.makeText(activity, app.online.tanzania.radio1.R.string.err_login_google, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
