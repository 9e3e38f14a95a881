// Stand-in for an obfuscated holder of a releasable resource (library internal).
package v9;

public class ReleasableHolder {
    public Releasable resource;

    public interface Releasable {
        void release();
    }
}
