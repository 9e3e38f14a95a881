// Stand-in for RxJava 2 internals (obfuscated names): MaybeObserver (b = onSubscribe).
package do_;

public interface i_2 {
    void b(fo.b_2 disposable);

    void onComplete();

    void onError(Throwable error);

    void onSuccess(Object value);
}
