// Stand-in for Google Sign-In's GoogleSignInAccount (not served): the signed-in Google account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public String getIdToken() {
        return null;
    }
}
