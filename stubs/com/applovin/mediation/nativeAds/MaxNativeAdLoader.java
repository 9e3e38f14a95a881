// Stand-in for the AppLovin MAX MaxNativeAdLoader (not served): a load answers no fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

/**
 * Loads report no fill (204) on the main thread, unlike MAX, which requests a native ad.
 */
public class MaxNativeAdLoader {

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            MaxNativeAdListener target = listener;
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
            new Handler(Looper.getMainLooper()).post(() -> target.onNativeAdLoadFailed(adUnitId, error));
        }
    }
}
