// Stand-in for Play Core asset packs' extraction host (obfuscated internal).
package com.google.android.play.core.assetpacks;

import android.content.Intent;

public class m_2 {
    public q0_2 g;
    public g0_2 h;
    public android.os.Handler o;
    public Provider i;

    public interface Provider {
        Object zza();
    }

    public void a(Intent intent) {
    }
}
