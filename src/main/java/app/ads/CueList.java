package app.ads;

import app.bundle.BundleRestorer;
import com.google.common.collect.ImmutableList;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

/**
 * Holds the cues as an ImmutableList built from the given list. The static block builds an
 * empty instance and discards it.
 */
public final class CueList implements BundleRestorer {
    public static final int version;
    public final ImmutableList cues;

    static {
        version = 0;
        ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
        new CueList(ImmutableList.of());
        int i2 = Util.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public CueList(List list) {
        this.cues = ImmutableList.copyOf(list);
    }
}
