// Stand-in for a kotlinx.serialization parametrized cache entry (library internal).
package serialcache;

import java.util.concurrent.ConcurrentHashMap;

public class ParametrizedCacheEntry {
    public Object serializers = new ConcurrentHashMap<Object, Object>();
}
