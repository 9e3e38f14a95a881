// Stand-in for Firebase's TransportRegistrar: the factory methods (no transport here).
package com.google.firebase.datatransport;

import com.adcolony.sdk.ComponentContainer;

public final class TransportRegistrar {
    public static Object createBackendFactory(ComponentContainer container) {
        return null;
    }

    public static Object createLegacyBackendFactory(ComponentContainer container) {
        return null;
    }

    public static Object createDefaultFactory(ComponentContainer container) {
        return null;
    }
}
