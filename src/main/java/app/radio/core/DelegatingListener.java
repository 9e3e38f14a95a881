/*
 * Stands in for a listener whose real instance arrives later. Until EventRouter.e replaces it,
 * delegate must hold an sc.o_2 source, because g casts to that type.
 */
package app.radio.core;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

// Forwards calls to the delegate once it is available; until then registrations are deferred.
public final class DelegatingListener implements mc.c_2 {
    /**
     * Either the sc.o_2 source or the real mc.c_2 listener; volatile, so a replacement made on
     * another thread is seen by the next call.
     */
    public volatile Object delegate;

    @Override
    public final void a(String key, String value) {
        Object obj = this.delegate;
        mc.c_2 listener = obj instanceof mc.c_2 ? (mc.c_2) obj : null;
        // Before the listener is attached, calls are dropped rather than queued.
        if (listener != null) {
            listener.a(key, value);
        }
    }

    @Override
    public final void b(mc.b_2 listener) {
    }

    @Override
    public final void c(String key, String value, Bundle extras) {
        Object obj = this.delegate;
        mc.c_2 listener = obj instanceof mc.c_2 ? (mc.c_2) obj : null;
        if (listener != null) {
            listener.c(key, value, extras);
        }
    }

    @Override
    public final void d(String key) {
    }

    /**
     * Returns an empty list for any key, even after the listener is attached; f likewise always
     * returns 0.
     */
    @Override
    public final List e(String key) {
        return Collections.emptyList();
    }

    @Override
    public final int f(String key) {
        return 0;
    }

    @Override
    public final mc.a_2 g(
            String key,
            app.radio.bridge.TypedDelegate typedDelegate) {
        Object obj = this.delegate;
        if (obj instanceof mc.c_2) {
            return ((mc.c_2) obj).g(key, typedDelegate);
        }
        // If delegate is null here, source.a throws NullPointerException.
        sc.o_2 source = (sc.o_2) obj;
        DeferredSet deferred = new DeferredSet();
        // pending must exist before the DeferredSet escapes, because its a method adds to this set
        // while no delegate is attached.
        deferred.pending = new HashSet();
        // The caller gets the DeferredSet at once; it forwards sets only after its attachDelegate
        // assigns a delegate.
        source.a(new dispatch.HandlerRouter(9, deferred, key, typedDelegate));
        return deferred;
    }
}
