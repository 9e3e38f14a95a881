// Stand-in for the IAB Open Measurement SDK (Vungle build).
package com.iab.omid.library.vungle;

import android.content.Context;

public final class Omid {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        active = true;
    }
}
