// Stand-in for the Vungle SDK's power/network state internal (obfuscated).
package com.vungle.warren.utility;

public class s_2 {
    public static void a(s_2 target, int state) {
    }
}
