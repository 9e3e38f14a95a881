/*
 * Source with two behaviours picked by variant. Variant 0 subscribes a variant-1 FilterObserver,
 * built from the downstream and a ho.d_2 predicate, to a do_.o_2 source. Other variants combine an
 * array of sources through a ResultProvider, which is built with the source count and the
 * combining function and supplies one inner observer per source. A single-source array instead
 * goes through mo.e_2 with a TypedDelegate.
 */
package rx.maybe;

import com.adcolony.sdk.z_2;

import dispatch.TypedDelegate;

public final class ZipMaybe extends do_.g {

    // Selects which behaviour this instance implements.
    public final int variant;

    public final Object instance;
    public final Object instance2;

    public ZipMaybe(int variant, Object source, Object argument) {
        this.variant = variant;
        // The constructor's second parameter is stored in instance2 and its third in instance, so
        // source and argument are swapped relative to the parameter order.
        this.instance2 = source;
        this.instance = argument;
    }

    @Override
    public final void c(do_.i_2 observer) {
        switch (this.variant) {
            case 0:
                FilterObserver filterObserver = new FilterObserver(observer, (ho.d_2) this.instance, 1);
                ((do_.o_2) this.instance2).b(filterObserver);
                return;
            default:
                do_.g[] sources = (do_.g[]) this.instance2;
                int length = sources.length;
                if (length != 1) {
                    // The ResultProvider reaches the observer before any source is subscribed, and
                    // the loop stops early as soon as resultProvider.b() returns true. An empty
                    // array also takes this path, and the loop then subscribes nothing.
                    ResultProvider resultProvider = new ResultProvider(observer, length, (ho.c_2) this.instance);
                    observer.b(resultProvider);
                    for (int i = 0; i < length; i++) {
                        if (resultProvider.b()) {
                            return;
                        }
                        do_.g source = sources[i];
                        // A null source ends the loop. If getAndSet(0) returns a positive value,
                        // this call runs resultProvider.a(i) and sends a NullPointerException
                        // downstream; otherwise the exception goes to z_2.q0. Example: with three
                        // sources and sources[1] null, sources[0] has already been subscribed by
                        // then.
                        if (source == null) {
                            NullPointerException nullPointerException = new NullPointerException("One of the sources is null");
                            if (resultProvider.getAndSet(0) > 0) {
                                resultProvider.a(i);
                                resultProvider.b.onError(nullPointerException);
                                return;
                            } else {
                                z_2.q0(nullPointerException);
                                return;
                            }
                        }
                        source.b(resultProvider.d[i]);
                    }
                    return;
                }
                // A single source bypasses ResultProvider; the downstream is wrapped in mo.e_2
                // together with a TypedDelegate on this object.
                sources[0].b(new mo.e_2(observer, new TypedDelegate(this, 7), 1));
                return;
        }
    }
}
