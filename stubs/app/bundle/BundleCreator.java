// Stand-in for ExoPlayer's Bundleable.Creator (library internal, renamed).
package app.bundle;

import android.os.Bundle;

public interface BundleCreator {
    BundleRestorer fromBundle(Bundle bundle);
}
