// Stand-in for the Yandex mediation banner internal (obfuscated, not served).
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d_2 {
    public static void b(d_2 target, View view, a_2 callback) {
    }

    public static class a_2 {
    }
}
