// Stand-in for Play Core asset packs' extraction exception (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class f0_2 extends RuntimeException {
    public int b;

    public f0_2() {
    }

    public f0_2(String message) {
        super(message);
    }
}
