// Stand-in for Play Core asset pack status helpers: called members only.
package com.google.android.play.core.assetpacks;

public final class l0_2 {
    public static boolean d(int previous, int current) {
        return false;
    }
}
