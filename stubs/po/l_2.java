// Stand-in for RxJava 2 internals (obfuscated names): a merge parent (g = its CompositeDisposable).
package po;

public class l_2 {
    public final fo.a_2 g = new fo.a_2();

    public void onComplete() {
    }

    public void onError(Throwable error) {
    }
}
