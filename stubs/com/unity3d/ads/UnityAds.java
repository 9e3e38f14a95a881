// Stand-in for the Unity Ads SDK entry point (not served): a load answers no fill.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }

    private UnityAds() {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill"));
    }

    /** Nothing was loaded (no fill), so there is nothing to show. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad loaded");
    }
}
