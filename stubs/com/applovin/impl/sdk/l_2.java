// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class l_2 {
    public static void a(l_2 collector, AppLovinBidTokenCollectionListener listener) {
    }
}
