// Stand-in for the Vungle SDK's logger (obfuscated internal).
package com.vungle.warren;

public final class g2_2 {
    public static void b(String tag, String message) {
    }

    public static void c(String tag, String message) {
    }
}
