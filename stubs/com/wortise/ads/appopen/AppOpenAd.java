// Stand-in for the Wortise SDK's AppOpenAd (not served): a load answers no fill, so the ad is never available.
package com.wortise.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

/**
 * Unlike Wortise, which fetches an ad, loadAd here posts a NO_FILL failure on the main thread, and
 * isAvailable is always false.
 */
public class AppOpenAd {

    public interface Listener {
        void onAppOpenClicked(AppOpenAd ad);

        void onAppOpenDismissed(AppOpenAd ad);

        void onAppOpenFailedToLoad(AppOpenAd ad, AdError error);

        void onAppOpenFailedToShow(AppOpenAd ad, AdError error);

        void onAppOpenImpression(AppOpenAd ad);

        void onAppOpenLoaded(AppOpenAd ad);

        void onAppOpenShown(AppOpenAd ad);
    }

    private Listener listener;

    public AppOpenAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            Listener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.onAppOpenFailedToLoad(this, AdError.NO_FILL));
        }
    }

    public boolean isAvailable() {
        return false;
    }

    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onAppOpenFailedToShow(this, AdError.NO_FILL);
        }
    }
}
