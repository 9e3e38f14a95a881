// Stand-in for an ad SDK's LRU memory cache (kind 0 bitmaps, 1 decoders).
package memorycache;

import android.util.LruCache;

public class LruMemoryCache extends LruCache<Object, Object> {
    public final int kind;

    public LruMemoryCache(int maxSize, int kind) {
        super(Math.max(1, maxSize));
        this.kind = kind;
    }
}
