// Stand-in for ExoPlayer's obfuscated TrackGroup: bundle keys, CREATOR, constructor.
package v9;

import q8.BundleCreator;
import q8.BundleRestorer;
import q8.MediaItemType;

public class MediaItemGroup implements BundleRestorer {
    public static final String FIELD_ITEMS = "0";
    public static final String FIELD_ID = "1";
    /**
     * Ignores the bundle, unlike ExoPlayer, which restores id and formats.
     */
    public static final BundleCreator CREATOR = bundle -> new MediaItemGroup("", new MediaItemType[0]);

    public MediaItemGroup(String id, MediaItemType[] items) {
    }
}
