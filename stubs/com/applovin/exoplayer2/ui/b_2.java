// Stand-in for an SDK/library internal (com.applovin.exoplayer2.ui.b_2, not served): the deferred call only.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {
    }
}
