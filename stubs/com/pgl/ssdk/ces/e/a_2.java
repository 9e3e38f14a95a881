// Stand-in for the Pangle security SDK app version helper (obfuscated).
package com.pgl.ssdk.ces.e;

import android.content.Context;

public class a_2 {
    public static String a(Context context) {
        return "";
    }
}
