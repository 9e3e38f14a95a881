// Stand-in for the Pangle security SDK device id (obfuscated).
package com.pgl.ssdk.ces;

public class d_2 {
    public static String b() {
        return "";
    }
}
