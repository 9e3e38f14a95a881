// Stand-in for Firebase Auth (not served): no Firebase project here, so a credential sign-in fails and there is no user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    // signOut
    public void d() {
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<Object> signInWithCredential(GoogleAuthCredential credential) {
        return Tasks.forException(new Exception("Firebase sign-in is not available"));
    }
}
