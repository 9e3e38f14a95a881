// Stand-in for ExoPlayer's obfuscated TrackGroupArray: bundle key, constructors.
package v9;

import q8.BundleRestorer;

public class MediaItemList implements BundleRestorer {
    public static final String FIELD_GROUPS = "0";

    public MediaItemList(MediaItemGroup... groups) {
    }
}
