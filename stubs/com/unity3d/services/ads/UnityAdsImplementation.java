// Stand-in for the Unity Ads implementation internal (not served): the token hook answers no token.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
