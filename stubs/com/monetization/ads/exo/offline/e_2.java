// Stand-in for Yandex Mobile Ads SDK internal (download tracker): called members only.
package com.monetization.ads.exo.offline;

public class e_2 {
    public static void a(e_2 target, long a, long b, long c) {
    }
}
