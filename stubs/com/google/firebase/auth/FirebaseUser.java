// Stand-in for Firebase Auth's FirebaseUser (not served): name, email and uid.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String name, email, uid;

    public FirebaseUser(String name, String email, String uid) {
        this.name = name;
        this.email = email;
        this.uid = uid;
    }

    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getUid() {
        return uid;
    }
}
