// Stand-in for RxJava's CompletableObserver (obfuscated alias).
package reactive;

public interface CompletionObserver {
    void onSubscribe(disposables.Subscription subscription);

    void onComplete();

    void onError(Throwable error);
}
