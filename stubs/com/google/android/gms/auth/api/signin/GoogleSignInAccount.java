// Stand-in for Google Sign-In's GoogleSignInAccount (not served): the signed-in Google account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String idToken, displayName, email;

    public GoogleSignInAccount(String idToken, String displayName, String email) {
        this.idToken = idToken;
        this.displayName = displayName;
        this.email = email;
    }

    public String getIdToken() {
        return idToken;
    }
}
