package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Static holders merged under a library-looking name: c is the player of the recordings list, d
 * and e the loaded interstitial and rewarded ads; an instance carries a context (b) for the
 * recordings list and the emoji font loader.
 */
public final class o1_2 {

    public static ExoPlayer c;
    public static Object d;
    public static Object e;

    public final Context b;
    public final int kind;

    public o1_2(Context context, int kind) {
        this.b = context;
        this.kind = kind;
    }

    /** Stops and releases the recordings player, if there is one. */
    public static void c() {
        if (c != null) {
            c.stop();
            c.release();
        }
    }
}
