/*
 * Starts a Yandex interstitial load for the configured ad unit, using a new InterstitialAdLoader
 * on each call. Load events go to a CallbackHelper built with 10, and the static interstitialAd
 * field is shared by all instances.
 */
package app.ads2;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import callbacks.CallbackHelper;
import config.AppConfig;

public final class YandexInterstitialLoader {

    public static InterstitialAd interstitialAd;
    public final Context context;

    public YandexInterstitialLoader(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(AppConfig.yandexInterstitialId).build();
        // A new loader for each call makes every call an independent request with its own
        // listener.
        InterstitialAdLoader adLoader = new InterstitialAdLoader(context);
        adLoader.setAdLoadListener(new CallbackHelper(10));
        adLoader.loadAd(adRequestConfiguration);
    }
}
