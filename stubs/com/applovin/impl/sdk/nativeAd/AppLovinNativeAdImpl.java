// Stand-in for the AppLovin SDK's AppLovinNativeAdImpl (not served): called members only.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql_2;

public class AppLovinNativeAdImpl {
    public static Object x(ql_2 value) {
        return null;
    }
}
