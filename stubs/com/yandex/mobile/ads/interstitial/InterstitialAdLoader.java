// Stand-in for the Yandex Mobile Ads InterstitialAdLoader (not served): a load answers no fill.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Loads never request an ad; each only posts a no-fill failure to any listener set.
 */
public class InterstitialAdLoader {

    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        if (listener != null) {
            InterstitialAdLoadListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(new AdRequestError(4, "No fill")));
        }
    }
}
