// Stand-in for an Rx MaybeObserver (library internal).
package reactive;

import disposables.Disposable;

public interface MaybeObserver {
    void storeValue(Disposable disposable);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();
}
