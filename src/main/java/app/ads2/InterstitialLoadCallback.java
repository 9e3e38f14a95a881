/*
 * Stores a loaded AdMob interstitial in the static InterstitialLoader.interstitialAd; a failed
 * load leaves whatever ad that field already held.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialLoader.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
