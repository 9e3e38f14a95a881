// Stand-in for Firebase Messaging (not served): no token is available.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public Context b;

    public String a() throws java.io.IOException {
        throw new java.io.IOException("Firebase Messaging is not available");
    }

    public static void b(Object holder, long delay) {
    }
}
