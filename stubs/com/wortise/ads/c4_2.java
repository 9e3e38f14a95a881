// Stand-in for a Wortise SDK logger (not served): writes to the Android log.
package com.wortise.ads;

import android.util.Log;

public class c4_2 {
    public static void b(String message) {
        Log.d("Wortise", message);
    }
}
