// Stand-in for the AppLovin MAX native ad (not served): type only.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
