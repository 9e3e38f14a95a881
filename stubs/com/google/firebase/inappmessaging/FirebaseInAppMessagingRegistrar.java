// Stand-in for Firebase In-App Messaging registrar: called members only.
package com.google.firebase.inappmessaging;

import com.adcolony.sdk.n3_2;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, n3_2 container) {
        return null;
    }
}
