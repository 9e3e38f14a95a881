// Stand-in for a Play Core asset packs internal (obfuscated).
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class k_2 {
    public k_2(Context context, i0_2 a, b1_2 b) {
    }
}
