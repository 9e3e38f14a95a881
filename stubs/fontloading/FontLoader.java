// Stand-in for EmojiCompat's MetadataRepoLoader (obfuscated alias).
package fontloading;

public interface FontLoader {
    void load(LoaderCallback callback);
}
