// Stand-in for the Unity Ads UnityBannerSize (not served): a banner's size in dp (called members only).
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
