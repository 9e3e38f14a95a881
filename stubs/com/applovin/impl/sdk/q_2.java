// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl.sdk;

public class q_2 {
    public static void a(q_2 tracker, Long timestamp) {
    }
}
