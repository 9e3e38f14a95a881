// Stand-in for Guava's ImmutableList.Builder (obfuscated alias).
package collect;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    /**
     * The live list, not Guava's immutable copy.
     */
    public List<Object> build() {
        return items;
    }
}
