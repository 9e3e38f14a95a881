// Stand-in for RxJava 2 internals (obfuscated names): CompositeDisposable (d = delete, c = dispose).
package fo;

public class a_2 {
    public boolean d(Object disposable) {
        return true;
    }

    public void c() {
    }
}
