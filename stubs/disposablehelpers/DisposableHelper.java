// Stand-in for the Rx DisposableHelper (library internal).
package disposablehelpers;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public class DisposableHelper {
    public static boolean setOnce(AtomicReference<Object> field, Disposable disposable) {
        return field.compareAndSet(null, disposable);
    }
}
