// Stand-in for ExoPlayer TS PMT reader (merged under a Room name): called members only.
package androidx.room;

import h9.c0_2;

public class p {
    public p(c0_2 extractor, int id) {
    }
}
