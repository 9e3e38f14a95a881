// Stand-in for Play Core slice state: called members only.
package com.google.android.play.core.assetpacks;

import java.util.List;

public class o0_2 {
    public final String a;
    public final List<Object> d;

    public o0_2(String id, String hash, long size, List<?> chunks, int compressionFormat, int patchFormat) {
        this.a = id;
        this.d = (List<Object>) chunks;
    }
}
