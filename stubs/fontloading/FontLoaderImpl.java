// Stand-in for EmojiCompat's FontRequestMetadataLoader (obfuscated alias).
package fontloading;

import java.util.concurrent.Executor;

public class FontLoaderImpl implements FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoaderCallback callback) {
    }
}
