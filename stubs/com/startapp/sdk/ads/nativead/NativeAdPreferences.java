// Stand-in for the StartApp SDK's NativeAdPreferences (not served): request options, ignored.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
