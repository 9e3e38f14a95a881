// Stand-in for RxJava 2 internals (obfuscated names): FlowableFlatMapMaybe's merge subscriber (called members only).
package no;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class b0_2 extends AtomicInteger {
    public do_.f_2 b;
    public boolean c;
    public int d = Integer.MAX_VALUE;
    public final AtomicLong f = new AtomicLong();
    public final fo.a_2 g = new fo.a_2();
    public final AtomicInteger h = new AtomicInteger(1);
    public final vo.b_2 i = new vo.b_2();
    public final AtomicReference<ro.b_2> k = new AtomicReference<>();
    public Upstream l;

    public interface Upstream {
        void d(long n);

        void cancel();
    }

    /**
     * c and e are empty here, unlike RxJava, where this subscriber's drain, cancel and clear do
     * work.
     */
    public void c() {
    }

    public void e() {
    }

    public ro.b_2 h() {
        ro.b_2 queue = k.get();
        if (queue == null) {
            k.compareAndSet(null, new ro.b_2());
            queue = k.get();
        }
        return queue;
    }
}
