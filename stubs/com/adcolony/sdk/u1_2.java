// Stand-in for the AdColony SDK's message (obfuscated internal, not served).
package com.adcolony.sdk;

public class u1_2 {
    public p1 b = new p1();
}
