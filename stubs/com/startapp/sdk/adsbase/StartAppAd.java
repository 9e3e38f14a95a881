// Stand-in for the StartApp SDK's StartAppAd (not served): a load answers no fill, so the ad is never ready; showing reports "not displayed".
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO
    }

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public void loadAd() {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        loadAd(listener);
    }

    public boolean isReady() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        listener.adNotDisplayed(this);
        return false;
    }

    /** No ad is shown here, so the video never completes. */
    public void setVideoListener(VideoListener listener) {
    }
}
