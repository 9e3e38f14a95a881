// Stand-in for the Wortise SDK's GoogleNativeAd (not served): a load answers no fill.
package com.wortise.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.AdError;

/**
 * Unlike Wortise, load fetches nothing and posts a NO_FILL failure on the main thread.
 */
public class GoogleNativeAd {

    public interface Listener {
        void onNativeClicked(GoogleNativeAd ad);

        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);
    }

    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFailedToLoad(this, AdError.NO_FILL));
    }
}
