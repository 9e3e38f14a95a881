// Stand-in for the Vungle SDK's cookie utility (obfuscated internal).
package com.vungle.warren.utility;

public final class k_2 {
    public static void d(Object store, String key, Boolean value) {
    }
}
