// Stand-in for a compact map (library internal).
package collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
}
