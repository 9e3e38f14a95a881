// Stand-in for the AdColony SDK's JSON wrapper (obfuscated internal, not served).
package com.adcolony.sdk;

public class p1 {
    public String x(String key) {
        return "";
    }
}
