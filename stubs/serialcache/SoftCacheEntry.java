// Stand-in for a kotlinx.serialization soft cache entry (library internal).
package serialcache;

import java.lang.ref.SoftReference;

public class SoftCacheEntry {
    public SoftReference<Object> reference = new SoftReference<>(null);

    public Object getOrSet(EntryFactory factory) {
        return factory.create();
    }
}
