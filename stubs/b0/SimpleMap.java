// Stand-in for AndroidX SimpleArrayMap: called members only.
package b0;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
}
