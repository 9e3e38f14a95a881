// Stand-in for RxJava 2 internals (obfuscated names): BackpressureHelper.produced (S).
package vr;

import java.util.concurrent.atomic.AtomicLong;

public final class l_2 {
    public static long S(AtomicLong requested, long n) {
        return requested.addAndGet(-n);
    }
}
