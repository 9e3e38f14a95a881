// Stand-in for an SDK/library internal (com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer, not served): the deferred call only.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer target) {
    }
}
