// Stand-in for the AppLovin SDK's AppLovinAd (not served).
package com.applovin.sdk;

public interface AppLovinAd {
}
