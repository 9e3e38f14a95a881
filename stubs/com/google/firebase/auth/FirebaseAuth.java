// Stand-in for Firebase Auth (not served): no Firebase project here. A credential from the Google account that the
// Google Sign-In stand-in handed back (its ID token) signs that account in; any other credential fails.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // signOut
    public void d() {
        currentUser = null;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Object> signInWithCredential(GoogleAuthCredential credential) {
        GoogleSignInAccount account = GoogleSignIn.chosenAccount;
        if (account == null || credential.idToken == null || !credential.idToken.equals(account.idToken)) {
            return Tasks.forException(new Exception("Firebase sign-in is not available"));
        }
        currentUser = new FirebaseUser(account.displayName, account.email, "google-" + account.idToken);
        return Tasks.forResult(null);
    }
}
