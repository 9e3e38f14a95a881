// Stand-in for the Rx DisposableHelper (library internal).
package io;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Disposable;

public class DisposableHelper {
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable disposable) {
        return field.compareAndSet(null, disposable);
    }
}
