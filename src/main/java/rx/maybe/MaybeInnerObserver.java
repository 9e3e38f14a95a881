/*
 * AtomicReference-based observer whose behaviour is picked by variant. Variant 0 relays one result
 * to a downstream observer at most once: before the terminal call it swaps the held disposable for
 * DISPOSED, and afterwards it calls c on that disposable. Variants 1 to 3 are inner observers of a
 * parent object (no.b0_2, po.j_2, po.l_2). Each calls parent.g.d(this) on termination and then
 * passes the event on to the parent. Variant 1 also merges success values into the parent, using
 * the parent's own integer value as the guard that admits a single emitter at a time.
 */
package rx.maybe;

import com.adcolony.sdk.z_2;
import com.google.protobuf.x0_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import no.b0_2;

public final class MaybeInnerObserver extends AtomicReference implements do_.h_2, fo.b_2, do_.i_2, do_.b_2 {

    // Selects which behaviour this instance implements.
    public final int variant;

    public final Object instance;

    /**
     * Used for variants 1 to 3. The argument must really be the matching no.b0_2, po.j_2 or
     * po.l_2, because the terminal methods cast instance to that type.
     */
    public MaybeInnerObserver(AtomicInteger atomicInteger, int variant) {
        this.variant = variant;
        this.instance = atomicInteger;
    }

    @Override
    public void b(fo.b_2 disposable) {
        switch (this.variant) {
            case 0:
                // Every variant passes this reference and the disposable to io.a_2.e, so the
                // switch does not change behaviour here.
                io.a_2.e(this, disposable);
                return;
            case 1:
                io.a_2.e(this, disposable);
                return;
            case 2:
                io.a_2.e(this, disposable);
                return;
            default:
                io.a_2.e(this, disposable);
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.variant) {
            case 0:
                // As in b, every variant makes the same call, io.a_2.a(this).
                io.a_2.a(this);
                return;
            case 1:
                io.a_2.a(this);
                return;
            case 2:
                io.a_2.a(this);
                return;
            default:
                io.a_2.a(this);
                return;
        }
    }

    @Override
    public final void onComplete() {
        b0_2 parent;
        int done;
        switch (this.variant) {
            case 0:
                // Reading first and then calling getAndSet means the downstream is called at most
                // once: a second terminal call finds DISPOSED and does nothing. The finally block
                // calls c on the previous disposable even if the downstream throws.
                Object current = get();
                io.a_2 disposed = io.a_2.DISPOSED;
                if (current != disposed) {
                    fo.b_2 previous = (fo.b_2) getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            ((do_.i_2) this.instance).onComplete();
                            return;
                        } finally {
                            if (previous != null) {
                                previous.c();
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                parent = (b0_2) this.instance;
                parent.g.d(this);
                // This path emits only if the parent's value is 0 and this call wins the 0-to-1
                // CAS. Otherwise it decrements the active count h, calls parent.l.d(1L) unless d
                // is Integer.MAX_VALUE, and calls parent.c().
                if (parent.get() != 0 || !parent.compareAndSet(0, 1)) {
                    AtomicInteger atomicInteger = parent.h;
                    atomicInteger.decrementAndGet();
                    if (parent.d != Integer.MAX_VALUE) {
                        parent.l.d(1L);
                    }
                    parent.c();
                    return;
                }
                AtomicInteger atomicInteger2 = parent.h;
                // done is set only when this was the last active inner source, that is when h
                // drops from 1 to 0.
                if (atomicInteger2.decrementAndGet() == 0) {
                    done = 1;
                } else {
                    done = 0;
                }
                ro.b_2 queue = (ro.b_2) parent.k.get();
                // Termination needs both no active sources and a queue in parent.k that is absent
                // or empty. A non-null throwable from vo.d_2.b(errors) then sends onError; null
                // sends onComplete.
                if (done != 0 && (queue == null || queue.isEmpty())) {
                    vo.b_2 errors = parent.i;
                    errors.getClass();
                    Throwable error = vo.d_2.b(errors);
                    do_.f_2 downstream = parent.b;
                    if (error != null) {
                        downstream.onError(error);
                        return;
                    } else {
                        downstream.onComplete();
                        return;
                    }
                }
                if (parent.d != Integer.MAX_VALUE) {
                    parent.l.d(1L);
                }
                // A non-zero value after the decrement means other calls incremented the counter
                // while this one held it, so parent.e() is called to carry on.
                if (parent.decrementAndGet() == 0) {
                    return;
                }
                parent.e();
                return;
            case 2:
                // Variants 2 and 3 call parent.g.d(this) before forwarding, so the parent's own
                // handler runs after that call.
                po.j_2 parent2 = (po.j_2) this.instance;
                parent2.g.d(this);
                parent2.onComplete();
                return;
            default:
                po.l_2 parent3 = (po.l_2) this.instance;
                parent3.g.d(this);
                parent3.onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        b0_2 parent;
        switch (this.variant) {
            case 0:
                Throwable error = throwable;
                // A null throwable is replaced by a NullPointerException before it is relayed
                // downstream.
                if (error == null) {
                    error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
                }
                Object current = get();
                io.a_2 disposed = io.a_2.DISPOSED;
                if (current != disposed) {
                    fo.b_2 previous = (fo.b_2) getAndSet(disposed);
                    if (previous != disposed) {
                        try {
                            ((do_.i_2) this.instance).onError(error);
                            return;
                        } finally {
                            if (previous != null) {
                                previous.c();
                            }
                        }
                    }
                }
                // Reached only when the reference was already DISPOSED. The original throwable,
                // which may be null, goes to z_2.q0 instead of downstream.
                z_2.q0(throwable);
                return;
            case 1:
                parent = (b0_2) this.instance;
                fo.a_2 set = parent.g;
                set.d(this);
                vo.b_2 errors = parent.i;
                errors.getClass();
                // Acts only when vo.d_2.a accepts the throwable into parent.i. If parent.c is
                // false, it calls parent.l.cancel() and set.c(). If parent.c is true, it calls
                // parent.l.d(1L) unless d is Integer.MAX_VALUE. In both cases h is then
                // decremented and parent.c() runs.
                if (vo.d_2.a(errors, throwable)) {
                    if (!parent.c) {
                        parent.l.cancel();
                        set.c();
                    } else if (parent.d != Integer.MAX_VALUE) {
                        parent.l.d(1L);
                    }
                    parent.h.decrementAndGet();
                    parent.c();
                    return;
                }
                // A throwable that vo.d_2.a rejects goes to z_2.q0 instead of the parent.
                z_2.q0(throwable);
                return;
            case 2:
                po.j_2 parent2 = (po.j_2) this.instance;
                parent2.g.d(this);
                parent2.onError(throwable);
                return;
            default:
                po.l_2 parent3 = (po.l_2) this.instance;
                parent3.g.d(this);
                parent3.onError(throwable);
                return;
        }
    }

    @Override // do_.i_2
    public void onSuccess(Object value) {
        // There is no variant switch here: instance is always cast to no.b0_2, so this method
        // serves variant 1 only.
        b0_2 parent = (b0_2) this.instance;
        parent.g.d(this);
        // Losing the CAS means another call holds the guard. The value is queued under the queue's
        // monitor and h is decremented. If getAndIncrement saw 0, this call takes over and runs
        // parent.e().
        if (parent.get() != 0 || !parent.compareAndSet(0, 1)) {
            ro.b_2 queue = parent.h();
            synchronized (queue) {
                queue.offer(value);
            }
            AtomicInteger atomicInteger = parent.h;
            atomicInteger.decrementAndGet();
            if (parent.getAndIncrement() != 0) {
                return;
            }
            parent.e();
            return;
        }
        AtomicInteger atomicInteger2 = parent.h;
        boolean done = atomicInteger2.decrementAndGet() == 0;
        // When parent.f is non-zero the value goes straight downstream through parent.b.a; when it
        // is zero the value is queued for later.
        if (parent.f.get() != 0) {
            parent.b.a(value);
            ro.b_2 queue2 = (ro.b_2) parent.k.get();
            // Example: the last active source, with h reaching 0 and an empty queue, emits its
            // value and then terminates the downstream immediately.
            if (done && (queue2 == null || queue2.isEmpty())) {
                vo.b_2 errors = parent.i;
                errors.getClass();
                Throwable error = vo.d_2.b(errors);
                if (error != null) {
                    parent.b.onError(error);
                    return;
                } else {
                    parent.b.onComplete();
                    return;
                }
            }
            vr.l_2.S(parent.f, 1L);
            // As on completion, parent.l.d(1L) is skipped when d is Integer.MAX_VALUE.
            if (parent.d != Integer.MAX_VALUE) {
                parent.l.d(1L);
            }
        } else {
            ro.b_2 queue3 = parent.h();
            synchronized (queue3) {
                queue3.offer(value);
            }
        }
        if (parent.decrementAndGet() == 0) {
            return;
        }
        parent.e();
    }

    public String toString() {
        // Variant 0 passes the simple class name, the braces and the AtomicReference text to
        // x0_2.l; other variants use the AtomicReference text alone.
        switch (this.variant) {
            case 0:
                return x0_2.l(MaybeInnerObserver.class.getSimpleName(), "{", super.toString(), "}");
            default:
                return super.toString();
        }
    }

    /**
     * Variant 0 constructor: instance is the downstream observer that receives the single relayed
     * result.
     */
    public MaybeInnerObserver(do_.i_2 downstream) {
        this.variant = 0;
        this.instance = downstream;
    }
}
