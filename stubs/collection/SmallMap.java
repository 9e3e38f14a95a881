// Stand-in for the Glide/androidx SimpleArrayMap (library internal).
package collection;

import java.util.HashMap;

public class SmallMap<K, V> extends HashMap<K, V> {
}
