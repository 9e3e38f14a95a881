/*
 * Mirrors the outcome of a Unity Ads interstitial load in UnityAdsState.interstitialLoaded: true
 * after success and false after failure, whatever the placement id.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import unity.UnityAdsState;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAdsState.interstitialLoaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        UnityAdsState.interstitialLoaded = false;
    }
}
