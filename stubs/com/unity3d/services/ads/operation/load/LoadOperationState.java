// Stand-in for the Unity Ads load operation state (not served).
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
