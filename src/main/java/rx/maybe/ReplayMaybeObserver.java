/*
 * Observer with two behaviours, chosen by constructor. Variant 0 comes from the no-argument
 * constructor and is a callback observer. Its success, error and completion events go to callbacks
 * taken from jo.b_2 statics, and each event first lazily marks this reference DISPOSED. Variant 1
 * is a flat-map step: a success value is mapped to a new source, which is subscribed with a
 * DelegateHolder wrapping this object, while completion and errors pass straight to the
 * downstream.
 */
package rx.maybe;

import com.adcolony.sdk.z_2;

import java.util.concurrent.atomic.AtomicReference;

import app.state.UnityAdsState;
import app.state.CallbackHelper;
import delegate.DelegateHolder;

public final class ReplayMaybeObserver extends AtomicReference implements do_.i_2, fo.b_2 {

    // Selects which behaviour this instance implements.
    public final int variant;

    /**
     * Variant 0: the success callback. Variant 1: the downstream observer.
     */
    public final Object instance;
    /**
     * Variant 0: the error callback. Variant 1: the mapper from a value to a new source.
     */
    public final Object mConsumer;
    /**
     * Variant 0: the completion action. Variant 1: the upstream disposable, set in b.
     */
    public Object mFunction;

    public ReplayMaybeObserver() {
        this.variant = 0;
        // The three callbacks are read from jo.b_2 statics d, e and c, so every instance built
        // this way shares the same ones.
        CallbackHelper callbackHelper = jo.b_2.d;
        mb.e_2 errorHandler = jo.b_2.e;
        UnityAdsState unityAdsState = jo.b_2.c;
        this.instance = callbackHelper;
        this.mConsumer = errorHandler;
        this.mFunction = unityAdsState;
    }

    @Override
    public final void b(fo.b_2 disposable) {
        switch (this.variant) {
            case 0:
                io.a_2.e(this, disposable);
                return;
            default:
                // The disposable is stored, and this object handed downstream, only when io.a_2.f
                // returns true for the stored and incoming values.
                if (io.a_2.f((fo.b_2) this.mFunction, disposable)) {
                    this.mFunction = disposable;
                    ((do_.i_2) this.instance).b(this);
                    return;
                }
                return;
        }
    }

    @Override // fo.b_2
    public final void c() {
        switch (this.variant) {
            case 0:
                io.a_2.a(this);
                return;
            default:
                // Variant 1 calls io.a_2.a on this reference and then c on the stored upstream,
                // which must already have been set by b.
                io.a_2.a(this);
                ((fo.b_2) this.mFunction).c();
                return;
        }
    }

    public boolean isDisposed() {
        return io.a_2.b((fo.b_2) get());
    }

    @Override // do_.i_2
    public final void onComplete() {
        switch (this.variant) {
            case 0:
                // lazySet runs before the callback, so the reference reads DISPOSED even if the
                // callback throws. A throwing callback goes to i3.a_2.q0 and z_2.q0 rather than
                // out of onComplete.
                lazySet(io.a_2.DISPOSED);
                try {
                    ((ho.a_2) this.mFunction).run();
                    return;
                } catch (Throwable callbackError) {
                    i3.a_2.q0(callbackError);
                    z_2.q0(callbackError);
                    return;
                }
            default:
                ((do_.i_2) this.instance).onComplete();
                return;
        }
    }

    @Override // do_.i_2
    public final void onError(Throwable error) {
        switch (this.variant) {
            case 0:
                lazySet(io.a_2.DISPOSED);
                try {
                    ((ho.b_2) this.mConsumer).accept(error);
                    return;
                } catch (Throwable callbackError) {
                    i3.a_2.q0(callbackError);
                    // The original error and the callback's own failure are combined in a go.b_2,
                    // so both reach z_2.q0 together.
                    z_2.q0(new go.b_2(error, callbackError));
                    return;
                }
            default:
                ((do_.i_2) this.instance).onError(error);
                return;
        }
    }

    @Override // do_.i_2
    public final void onSuccess(Object value) {
        switch (this.variant) {
            case 0:
                lazySet(io.a_2.DISPOSED);
                try {
                    ((ho.b_2) this.instance).accept(value);
                    return;
                } catch (Throwable callbackError) {
                    i3.a_2.q0(callbackError);
                    z_2.q0(callbackError);
                    return;
                }
            default:
                do_.g source;
                try {
                    // A throwing mapper, or a null result rejected by jo.b_2.a with this message,
                    // becomes onError downstream, and no inner source is subscribed. Only
                    // Exception is caught, so an Error thrown by the mapper propagates out of
                    // onSuccess.
                    ho.c_2 mapper = (ho.c_2) this.mConsumer;
                    Object mapped = mapper.apply(value);
                    jo.b_2.a(mapped, "The mapper returned a null MaybeSource");
                    source = (do_.g) mapped;
                } catch (Exception exc) {
                    i3.a_2.q0(exc);
                    ((do_.i_2) this.instance).onError(exc);
                    return;
                }
                // The mapped source is subscribed only while isDisposed returns false; otherwise
                // it is dropped without being subscribed.
                if (!isDisposed()) {
                    source.b(new DelegateHolder(this, 1));
                    return;
                }
                return;
        }
    }

    /**
     * Variant 1 constructor. mFunction stays null until b stores the upstream disposable.
     */
    public ReplayMaybeObserver(do_.i_2 downstream, ho.c_2 mapper) {
        this.variant = 1;
        this.instance = downstream;
        this.mConsumer = mapper;
    }
}
