// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import java.util.List;

public class w_2 {
    public static void e(w_2 manager, GetTopicsRequest request) {
    }

    public static void c(w_2 manager, String value) {
    }

    public static void d(w_2 manager, List requests) {
    }
}
