// Stand-in for a kotlinx.serialization soft cache entry (library internal).
package serialcache;

import java.lang.ref.SoftReference;

import functions.IndexedFactory;

public class CacheEntry {
    public SoftReference<Object> reference = new SoftReference<>(null);

    public Object getOrSet(IndexedFactory factory) {
        return factory.create();
    }
}
