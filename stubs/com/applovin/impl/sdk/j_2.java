// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl.sdk;

import android.app.Activity;

public class j_2 {
    public static void d(j_2 dispatcher, Activity activity) {
    }

    public static void c(j_2 dispatcher, String value) {
    }
}
