package app.radio.core;

import java.util.HashSet;
import java.util.Set;

// Buffers registered sets until the real delegate is attached, then forwards them.
public final class DeferredSet implements mc.a_2 {
    public static final Object CLOSED = new Object();
    public HashSet pending;
    public volatile mc.a_2 delegate;

    @Override
    public final void a(Set set) {
        mc.a_2 current = this.delegate;
        if (current == CLOSED) {
            return;
        }
        if (current == null) {
            // The delegate is read again under the lock that attachDelegate flushes under, so a
            // set is either buffered before the flush or forwarded after it.
            synchronized (this) {
                current = this.delegate;
                if (current == null) {
                    this.pending.addAll(set);
                    return;
                }
            }
        }
        current.a(set);
    }

    public final void attachDelegate(
            String key,
            app.radio.bridge.TypedDelegate typedDelegate,
            sd.b_2 supplier) {
        if (this.delegate == CLOSED) {
            return;
        }
        mc.c_2 provider = (mc.c_2) supplier.get();
        mc.a_2 assigned = provider.g(key, typedDelegate);
        this.delegate = assigned;
        synchronized (this) {
            if (!this.pending.isEmpty()) {
                assigned.a(this.pending);
                this.pending = new HashSet();
            }
        }
    }
}
