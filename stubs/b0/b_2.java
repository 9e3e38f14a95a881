// Stand-in for androidx.collection's obfuscated SimpleArrayMap: a map.
package b0;

import java.util.HashMap;

public class b_2 extends HashMap<Object, Object> {
}
