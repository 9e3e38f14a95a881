// Stand-in for ExoPlayer's obfuscated BundleableUtil.fromBundleList.
package na;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import q8.BundleCreator;

public final class ImmutableListFactory {
    public static List fromBundleList(BundleCreator creator, List bundles) {
        // Builds a mutable ArrayList; ExoPlayer returns an ImmutableList.
        ArrayList out = new ArrayList();
        for (Object b : bundles) {
            out.add(creator.fromBundle((Bundle) b));
        }
        return out;
    }
}
