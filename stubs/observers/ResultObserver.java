// Stand-in for an Rx SingleObserver (library internal).
package observers;

import reactive.Disposable;

public interface ResultObserver<T> {
    void onSubscribe(Disposable disposable);

    void onSuccess(T value);

    void onError(Throwable e);

    void onComplete();
}
