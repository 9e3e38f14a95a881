// Stand-in for AppLovin MAX rewarded ad: a load answers no fill, so the ad is never ready (called members only).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {

    private MaxRewardedAdListener listener;

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /** No fill: the ad never becomes ready. */
    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        if (listener != null) {
            listener.onAdDisplayFailed(null, null);
        }
    }
}
