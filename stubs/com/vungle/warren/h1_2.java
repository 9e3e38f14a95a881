// Stand-in for the Vungle SDK's session tracker (obfuscated internal).
package com.vungle.warren;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class h1_2 {
    public persistence.Persistor m;
    public final AtomicInteger k = new AtomicInteger();
    public int j;

    public static void a(h1_2 tracker, List events) {
    }

    public static h1_2 b() {
        return null;
    }
}
