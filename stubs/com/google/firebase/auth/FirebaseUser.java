// Stand-in for Firebase Auth's FirebaseUser (not served): name, email and uid.
package com.google.firebase.auth;

public class FirebaseUser {
    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public String getUid() {
        return null;
    }
}
