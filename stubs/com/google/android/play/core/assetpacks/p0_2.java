// Stand-in for a Play Core asset packs state-store task (obfuscated internal).
package com.google.android.play.core.assetpacks;

public interface p0_2 {
    Object zza();
}
