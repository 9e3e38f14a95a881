// Stand-in for Play Core asset packs' state updater (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class g1_2 {
    public a1_2.Updates a = new a1_2.Updates();
}
