// Stand-in for a bounded cache (library internal).
package cache;

public class BoundedCache {
    public final int size;

    public BoundedCache(int size) {
        this.size = size;
    }
}
