/*
 * A Maybe-style source with two behaviours picked by variant. Variant 0 adapts a Task kept in an
 * app.dispatch2.h_2 holder. It first hands the observer a MaybeInnerObserver, then registers
 * success and failure listeners on the holder's executor, each wrapping that same inner observer.
 * Any other variant subscribes an l_2 wrapper of the observer to the stored do_.a_2 source.
 */
package rx.maybe;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.radio.core.z_2;

public final class BridgedMaybe extends do_.g {

    // Selects which behaviour this instance implements.
    public final int variant;

    public final Object instance;

    public BridgedMaybe(Object instance, int variant) {
        this.variant = variant;
        this.instance = instance;
    }

    @Override
    public final void c(do_.i_2 observer) {
        switch (this.variant) {
            case 0:
                MaybeInnerObserver maybeInnerObserver = new MaybeInnerObserver(observer);
                // The inner observer reaches the downstream before any listener is attached, so it
                // is already in place when a result arrives, even if the task has already
                // finished.
                observer.b(maybeInnerObserver);
                try {
                    app.dispatch2.h_2 taskHolder = (app.dispatch2.h_2) this.instance;
                    // getClass() throws NullPointerException when instance is null, and that
                    // exception is handled by the catch below.
                    taskHolder.getClass();
                    z_2 successListener = new z_2(maybeInnerObserver);
                    Task task = (Task) taskHolder.c;
                    Executor executor = (Executor) taskHolder.d;
                    task.addOnSuccessListener(executor, successListener);
                    task.addOnFailureListener(executor, new z_2(maybeInnerObserver));
                    return;
                } catch (Throwable error) {
                    i3.a_2.q0(error);
                    maybeInnerObserver.onError(error);
                    return;
                }
            default:
                l_2 completableObserver = new l_2(observer, 0);
                ((do_.a_2) this.instance).d(completableObserver);
                return;
        }
    }
}
