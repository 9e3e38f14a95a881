// Stand-in for the Yandex mediation banner internal (obfuscated, not served).
package com.monetization.ads.mediation.banner;

public class e_2 {
    public static void b(d_2 target) {
    }
}
