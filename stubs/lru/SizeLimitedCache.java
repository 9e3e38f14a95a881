// Stand-in for Glide's LruCache base as the merged code sees it: size-bounded map with sizeOf/entryRemoved hooks.
package lru;

import java.util.LinkedHashMap;

public abstract class SizeLimitedCache {
    public final long maxSize;
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(100, 0.75f, true);

    public SizeLimitedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }
}
