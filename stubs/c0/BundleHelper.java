// Stand-in for AndroidX bundleOf: called members only.
package c0;

import android.os.Bundle;

public final class BundleHelper {
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
