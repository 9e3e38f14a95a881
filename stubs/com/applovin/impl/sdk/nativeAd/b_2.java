// Stand-in for an AppLovin SDK native ad internal (obfuscated).
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 renderer, AppLovinNativeAdImpl ad) {
    }
}
