// Stand-in for the Unity Ads SDK entry point (not served): a load answers no fill.
package com.unity3d.ads;

import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill"));
    }
}
