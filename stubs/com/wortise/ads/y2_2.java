// Stand-in for an ad SDK's obfuscated banner click handler.
package com.wortise.ads;

import android.view.View;

public class y2_2 {
    public static void c(y2_2 banner, View view) {
    }
}
