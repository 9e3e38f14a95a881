// Stand-in for the Yandex Mobile Ads InterstitialAd (not served): never delivered here (loads answer no fill).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAd {
}
