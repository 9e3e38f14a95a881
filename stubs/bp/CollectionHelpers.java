// Stand-in for Kotlin collectionSizeOrDefault: called members only.
package bp;

import java.util.Collection;

public final class CollectionHelpers {
    public static int sizeOrDefault(Iterable<?> values, int def) {
        return values instanceof Collection ? ((Collection<?>) values).size() : def;
    }
}
