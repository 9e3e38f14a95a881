// Stand-in for the AppLovin SDK's postback listener (not served).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
