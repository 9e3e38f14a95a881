// Stand-in for ExoPlayer's obfuscated Bundleable.Creator: fromBundle.
package q8;

import android.os.Bundle;

public interface BundleCreator {
    Object fromBundle(Bundle bundle);
}
