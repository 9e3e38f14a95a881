// Stand-in for an ad SDK's LRU disk cache (called members only).
package diskcache;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

public class LruDiskCache {
    public final File directory;
    public final long maxSize;

    private LruDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public static LruDiskCache open(File directory, long maxSize, ExecutorService executor) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new LruDiskCache(directory, maxSize);
    }
}
