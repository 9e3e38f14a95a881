/*
 * Records the outcome of a Unity Ads rewarded load in ObjectFactory.ready, setting it true on
 * success and false on failure regardless of placement.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.support.ObjectFactory;

public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        ObjectFactory.ready = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        ObjectFactory.ready = false;
    }
}
