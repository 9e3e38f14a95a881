// Stand-in for the Vungle SDK entry point (not served): called members only.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.u_2;

public final class Vungle {
    public static final String TAG = "Vungle";

    public static void reConfigure() {
    }

    public static void onPlayError(String placementId, PlayAdCallback callback, VungleException error) {
    }

    public static void renderAd(p request, PlayAdCallback callback, u_2 placement, Advertisement advertisement) {
    }
}
