// Stand-in for Firebase's FirebaseInstallationsRegistrar: the factory method (no installations here).
package com.google.firebase.installations;

import com.adcolony.sdk.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public static Object createInstallations(ComponentContainer container) {
        return null;
    }
}
