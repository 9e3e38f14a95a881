// Stand-in for the StartApp SDK's StartAppNativeAd (not served): a load answers no fill and the ad list stays empty.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
