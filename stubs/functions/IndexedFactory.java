// Stand-in for a merged Kotlin lambda (library internal).
package functions;

public class IndexedFactory {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public IndexedFactory(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public Object create() {
        return new serialcache.CachedSerializer();
    }
}
