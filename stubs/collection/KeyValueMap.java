// Stand-in for androidx.collection.SimpleArrayMap 1.1's getOrDefault/put (the served 1.0.0 lacks getOrDefault).
package collection;

import java.util.HashMap;

public class KeyValueMap<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    public V getOrDefault(Object key, V defaultValue) {
        V value = map.get(key);
        return value != null ? value : defaultValue;
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }
}
