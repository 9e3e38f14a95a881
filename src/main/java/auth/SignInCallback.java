/*
 * Receives the answer to the user_register call made after a Google sign-in. onStart shows the
 * activity's loading dialog, and onSignInComplete always dismisses it first. When the call parsed
 * and the server returned status "1", the user's details are stored and the session flags are set.
 * The screen then either closes or opens the main screen; any other outcome only shows a toast.
 */
package auth;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.online.tanzania.radio1.R;

import lantevik.landalia.activity.SignInActivity;

import callback.LoginListener;

/**
 * Result of the user_register call made after a Google sign-in: a successful row signs the user
 * in (stored like an email login, type "Google") and opens the app.
 */
public final class SignInCallback implements LoginListener {

    public final SignInActivity activity;
    public final String authId;
    public final boolean remember;

    /**
     * authId and remember are passed into setLoginDetails together with the user's row.
     */
    public SignInCallback(SignInActivity activity, String authId, boolean remember) {
        this.activity = activity;
        this.authId = authId;
        this.remember = remember;
    }

    @Override
    public void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSignInComplete(String result, String status, String message, String userId, String userName,
                      String userGender, String userPhone, String profileImage) {
        activity.loadingDialog.dismiss();
        if (result.equals("1")) {
            if (status.equals("1")) {
                // The email comes from the activity's auth current user rather than from the
                // server row, and the login type is stored as "Google".
                activity.settings.setLoginDetails(userId, userName, userPhone, activity.auth.getCurrentUser().getEmail(), userGender, profileImage,
                        authId, remember, "", "Google");
                // The three flags mark the first launch as done and the user as logged in with
                // auto-login; apply writes them without blocking the main thread.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.settings.editor;
                editor.putBoolean("firstopen", false);
                editor.putBoolean("islogged", true);
                editor.putBoolean("autologin", true);
                editor.apply();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                // When sign-in was opened from inside the app, finishing returns the user to that
                // screen; any other value of fromScreen goes to the main screen.
                if ("app".equals(activity.fromScreen)) {
                    activity.finish();
                } else {
                    activity.goToMain();
                }
            } else {
                // On a server refusal the toast shows the server's own message.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
