// Stand-in for a Play Core asset packs internal built from a context.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class e0_2 {
    public e0_2(Context context) {
    }
}
