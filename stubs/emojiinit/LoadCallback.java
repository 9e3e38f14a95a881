// Stand-in for EmojiCompat's MetadataRepoLoaderCallback (obfuscated alias).
package emojiinit;

public interface LoadCallback {
    void onFailed(Throwable error);
}
