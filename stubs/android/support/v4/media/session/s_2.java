// Stand-in for an R8-merged library value holder (resource archive of an SDK manifest, image-cache options,
// popup menu data, image request tracker): kind-specific fields c, d, f and start o().
package android.support.v4.media.session;

public class s_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object f;

    public s_2(int kind, boolean flag) {
        this.kind = kind;
    }

    public s_2(int kind) {
        this.kind = kind;
    }

    public s_2(Object first, Object second) {
        this.kind = 0;
        this.a = first;
        this.b = second;
    }

    // Starts the tracked request.
    public void o() {
    }

    // MediaSessionCompat.setQueue for listeners.MediaQueueManager (no media session here).
    public void C(java.util.List queue) {
    }
}
