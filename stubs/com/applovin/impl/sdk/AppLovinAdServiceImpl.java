// Stand-in for the AppLovin SDK's ad service (not served).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
    public static void a(AppLovinAdServiceImpl service, com.applovin.impl.n9 callback) {
    }
}
