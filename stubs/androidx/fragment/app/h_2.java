// Stand-in for a merged library runnable (obfuscated): lifecycle dispatch and transport in-use notices.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class h_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final boolean c;
    public boolean done;

    public h_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this(0, registry, event, false);
    }

    // A DivKit bitmap download task (url, downsample flag, result loader): runs as a no-op here.
    public h_2(String url, boolean downsample, Object loader) {
        this(-1, url, loader, downsample);
    }

    public h_2(int kind, Object a, Object b, boolean c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void run() {
        if (kind == 0 && !done) {
            ((LifecycleRegistry) a).handleLifecycleEvent((Lifecycle.Event) b);
            done = true;
        }
    }
}
