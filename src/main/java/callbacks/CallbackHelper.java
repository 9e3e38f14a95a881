package callbacks;

import app.ads2.YandexInterstitialLoader;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/**
 * Shared callback object; kind selects the branch. Kind 10 keeps the loaded Yandex interstitial
 * for YandexInterstitialLoader; other kinds are only passed along as plain targets.
 */
public final class CallbackHelper implements InterstitialAdLoadListener {

    public final int kind;

    public CallbackHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        if (kind == 10) {
            YandexInterstitialLoader.interstitialAd = interstitialAd;
        }
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        if (kind == 10) {
            YandexInterstitialLoader.interstitialAd = null;
        }
    }
}
