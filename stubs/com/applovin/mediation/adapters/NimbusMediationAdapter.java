// Stand-in for an AppLovin mediation adapter (not served).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class NimbusMediationAdapter {
    public static class NimbusAdapterAdViewListener {
        public static void a(NimbusAdapterAdViewListener listener, AppLovinAd ad) {
        }
    }
}
