// Stand-in for an AdColony SDK message handler (obfuscated internal, not served).
package com.adcolony.sdk;

public class h0_2 {
    public h0_2(Object owner, int kind) {
    }
}
