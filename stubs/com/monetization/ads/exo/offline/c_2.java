// Stand-in for Yandex Mobile Ads SDK internal (download manager): called members only.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.ae1;

public class c_2 {
    public static void a(c_2 target, ae1 value, int i) {
    }
}
