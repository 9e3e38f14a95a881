// Stand-in for the AppLovin MAX app-open ad (not served): a load answers no fill, so the ad is never ready.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Loads fail with code 204 on the main thread only if a listener is set, unlike MAX, which fetches
 * an ad.
 */
public class MaxAppOpenAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            MaxAdListener target = listener;
            MaxError error = new MaxError() {
                @Override
                public int getCode() {
                    return 204;
                }

                @Override
                public String getMessage() {
                    return "No fill";
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, error));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
