// Stand-in for Wortise interstitial: a load answers no fill, so the ad is never available (called members only).
package com.wortise.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.wortise.ads.AdError;

public class InterstitialAd {

    public interface Listener {
        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailedToShow(InterstitialAd ad, AdError error);
    }

    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** No fill: the ad never becomes available. */
    public void loadAd() {
    }

    public boolean isAvailable() {
        return false;
    }

    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onInterstitialFailedToShow(this, AdError.NO_FILL);
        }
    }
}
