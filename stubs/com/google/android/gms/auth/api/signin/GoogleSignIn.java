// Stand-in for Google Sign-In (play-services-auth, not served): the sign-in result carries the account a test chooses
// (chosenAccount), else none.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static GoogleSignInAccount chosenAccount;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return chosenAccount != null ? Tasks.forResult(chosenAccount)
                : Tasks.forException(new Exception("Google sign-in is not available"));
    }
}
