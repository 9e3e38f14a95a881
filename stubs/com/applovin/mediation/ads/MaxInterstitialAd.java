// Stand-in for AppLovin MAX interstitial (loads nothing: no fill): called members only.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }
}
