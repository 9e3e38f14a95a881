package app.ads;

import app.bundle.BundleRestorer;
import app.lists.EmptyImmutableList;
import app.lists.ImmutableCollections;
import app.lists.ImmutableListBuilder;
import app.util.AndroidSdkInfo;

import java.util.List;

/**
 * Holds the cues as an ImmutableCollections built from the given list. The static block builds an
 * empty instance and discards it.
 */
public final class CueList implements BundleRestorer {
    public static final int version;
    public final ImmutableCollections cues;

    static {
        version = 0;
        ImmutableListBuilder immutableListBuilder = ImmutableCollections.builder;
        new CueList(EmptyImmutableList.EMPTY);
        int i2 = AndroidSdkInfo.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public CueList(List list) {
        this.cues = ImmutableCollections.fromList(list);
    }
}
