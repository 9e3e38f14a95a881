// Stand-in for Play Core pack state: called members only.
package com.google.android.play.core.assetpacks;

import java.util.List;

public class m0_2 {
    public final String a;
    public int d;
    public Object f;

    public m0_2(String name, long version, int status, long totalBytes, List<?> slices, String tag) {
        this.a = name;
        this.d = status;
        this.f = slices;
    }
}
