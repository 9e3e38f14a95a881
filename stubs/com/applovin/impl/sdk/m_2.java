// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class m_2 {
    public static void a(m_2 collector, AppLovinBidTokenCollectionListener listener) {
    }
}
