// Stand-in for Kotlin collections helpers: called members only.
package bp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionConversions {
    public static int[] toIntArray(Collection<Integer> values) {
        int[] out = new int[values.size()];
        int i = 0;
        for (Integer v : values) {
            out[i++] = v;
        }
        return out;
    }

    public static <T> List<T> toMutableList(Collection<T> values) {
        return new ArrayList<>(values);
    }
}
