// Stand-in for Vungle SDK ThreadUtil: called members only.
package com.vungle.warren.utility;

import android.os.Looper;

public final class x_2 {
    public static boolean a() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
