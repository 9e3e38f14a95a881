// Stand-in for the AdColony SDK's controller (obfuscated internal, not served).
package com.adcolony.sdk;

public class c3_2 {
    private static final c3_2 INSTANCE = new c3_2();
    public y2_2 d;

    public static c3_2 A() {
        return INSTANCE;
    }

    public void E() {
    }
}
