// Stand-in for an obfuscated appcompat-internal choice holder used by a merged dispatcher (no public API).
package androidx.appcompat.app;

public class s0 {
    public final int size;

    public s0(int size) {
        this.size = size;
    }

    public void o(int position) {
    }
}
