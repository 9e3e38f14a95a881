// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class k_2 {
    public static void t(k_2 initializer, AppLovinSdkInitializationConfiguration config) {
    }
}
