// Stand-in for Play Core asset packs' state updater (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class a1_2 {
    public Updates a = new Updates();

    public static class Updates {
        public void a(int status, long value, String packName) {
        }
    }
}
