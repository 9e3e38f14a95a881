// Stand-in for RxJava MaybeObserver: called members only.
package do_;

import fo.Disposer;

public interface ResultObserver<T> {
    void onSubscribe(Disposer disposer);

    void onSuccess(T value);

    void onError(Throwable throwable);

    void onComplete();
}
