// Stand-in for an AppLovin SDK internal (not served): called members only, no effect.
package com.applovin.impl;

public class ur_2 {
    public static void b(com.applovin.impl.adview.b_2 view) {
    }
}
