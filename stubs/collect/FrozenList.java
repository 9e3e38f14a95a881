// Stand-in for Guava's ImmutableList (obfuscated alias).
package collect;

import java.util.ArrayList;
import java.util.Collection;

public class FrozenList extends ArrayList<Object> {
    /**
     * A mutable copy; Guava's rejects nulls and changes.
     */
    public static FrozenList copyOf(Collection<?> items) {
        FrozenList list = new FrozenList();
        list.addAll(items);
        return list;
    }
}
