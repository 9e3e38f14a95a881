/*
 * A disposable handle that removes its runnable from the owner's handler when disposed, so a
 * posted callback that has not yet run is cancelled.
 */
package app.view;

import coroutines.DisposableHandle;

public final class CallbackCanceller implements DisposableHandle {
    public final CallbackHost owner;
    public final Runnable callback;

    public CallbackCanceller(CallbackHost owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Removing a runnable that has already run or was never posted has no effect.
        owner.handler.removeCallbacks(callback);
    }
}
