// Stand-in for the AppLovin SDK's bid token listener (not served).
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
