// Stand-in for AppLovin MAX rewarded ad (loads nothing: no fill): called members only.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxRewardedAd {
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void loadAd() {
    }
}
