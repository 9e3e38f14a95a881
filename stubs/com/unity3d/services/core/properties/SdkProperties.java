// Stand-in for the Unity Ads SDK properties (not served): reports the init failure to the listener.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        listener.onInitializationFailed(error, message);
    }
}
