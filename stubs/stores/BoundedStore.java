// Stand-in for a size-bounded store of a library internal (R8-merged into CallbackHub): holds up to maxSize entries.
package stores;

import java.util.LinkedHashMap;

public final class BoundedStore extends LinkedHashMap {
    public final int maxSize;

    public BoundedStore(int maxSize) {
        this.maxSize = maxSize;
    }
}
