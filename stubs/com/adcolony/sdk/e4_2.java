// Stand-in for the AdColony SDK's UI-thread helper (obfuscated internal, not served).
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public final class e4_2 {
    public static boolean p(Runnable runnable) {
        return new Handler(Looper.getMainLooper()).post(runnable);
    }
}
