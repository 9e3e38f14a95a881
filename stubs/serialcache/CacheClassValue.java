// Stand-in for a kotlinx.serialization ClassValue cache (library internal).
package serialcache;

public class CacheClassValue {
    public Object get(Class<?> type) {
        return new SoftCacheEntry();
    }
}
