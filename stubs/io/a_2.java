// Stand-in for RxJava 2 internals (obfuscated names): DisposableHelper.
package io;

import java.util.concurrent.atomic.AtomicReference;

import fo.b_2;

public enum a_2 implements b_2 {
    DISPOSED;

    @Override
    public void c() {
    }

    // validate: true when no upstream was set yet.
    public static boolean f(b_2 current, b_2 next) {
        // RxJava also reports a ProtocolViolationException to RxJavaPlugins here; this stub does
        // not.
        if (current != null) {
            next.c();
            return false;
        }
        return true;
    }

    public static boolean e(AtomicReference field, b_2 d) {
        if (!field.compareAndSet(null, d)) {
            d.c();
            return false;
        }
        return true;
    }

    public static boolean a(AtomicReference field) {
        Object current = field.getAndSet(DISPOSED);
        if (current != DISPOSED && current instanceof b_2) {
            ((b_2) current).c();
        }
        return current != DISPOSED;
    }

    public static boolean b(b_2 d) {
        return d == DISPOSED;
    }
}
