// Stand-in for a kotlinx.serialization ClassValue map (library internal).
package serialcache;

public class ClassValueMap {
    public Object get(Class<?> type) {
        return new CacheEntry();
    }
}
