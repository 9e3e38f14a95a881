// Stand-in for Firebase In-App Messaging display registrar: called members only.
package com.google.firebase.inappmessaging.display;

import com.adcolony.sdk.n3_2;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, n3_2 container) {
        return null;
    }
}
