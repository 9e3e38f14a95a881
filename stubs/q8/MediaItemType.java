// Stand-in for an obfuscated ExoPlayer bundleable track format: its CREATOR.
package q8;

public class MediaItemType implements BundleRestorer {
    public static final BundleCreator CREATOR = bundle -> new MediaItemType();
}
