// Stand-in for Play Core session state: called members only.
package com.google.android.play.core.assetpacks;

public class n0_2 {
    public final m0_2 c;

    public n0_2(int sessionId, int versionCode, m0_2 packState) {
        this.c = packState;
    }
}
