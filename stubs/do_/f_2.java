// Stand-in for RxJava 2 internals (obfuscated names): Subscriber of a flowable merge (a = onNext).
package do_;

public interface f_2 {
    void a(Object value);

    void onError(Throwable error);

    void onComplete();
}
