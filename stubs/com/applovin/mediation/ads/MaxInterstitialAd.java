// Stand-in for AppLovin MAX interstitial: a load answers no fill, so the ad is never ready (called members only).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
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
