// Stand-in for RxJava 2 internals (obfuscated names): MaybeZipArray's ZipCoordinator (called members only).
package rx.maybe;

import java.util.concurrent.atomic.AtomicInteger;

public class ResultProvider extends AtomicInteger implements fo.b_2 {
    public final do_.i_2 b;
    public final Object[] d;

    public ResultProvider(do_.i_2 downstream, int n, ho.c_2 zipper) {
        super(n);
        this.b = downstream;
        this.d = new Object[n];
    }

    public boolean b() {
        return get() <= 0;
    }

    public void a(int index) {
    }

    /**
     * Only zeroes the count; RxJava also disposes inner observers.
     */
    @Override
    public void c() {
        set(0);
    }
}
