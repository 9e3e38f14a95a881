// Stand-in for the Pangle security SDK native bridge (not available: returns null).
package com.pgl.ssdk.ces;

import android.content.Context;

public class a_2 {
    public static Object meta(int code, Context context, Object payload) {
        return null;
    }
}
