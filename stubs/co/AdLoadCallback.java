// Stand-in for the Yandex Mobile Ads interstitial load listener (merged R8 class): no fill, nothing to keep.
package co;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

public class AdLoadCallback implements InterstitialAdLoadListener {
    public AdLoadCallback(int kind) {
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
    }
}
