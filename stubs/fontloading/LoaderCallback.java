// Stand-in for EmojiCompat's loader callback wrapper (obfuscated alias).
package fontloading;

import java.util.concurrent.ThreadPoolExecutor;

public class LoaderCallback {
    public LoaderCallback(emojiinit.LoadCallback callback, ThreadPoolExecutor executor) {
    }
}
