// Stand-in for a kotlinx.serialization cache entry factory (library internal).
package serialcache;

public class EntryFactory {
    public final int kind;

    public EntryFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new ParametrizedCacheEntry();
    }
}
