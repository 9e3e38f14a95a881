// Stand-in for RxJava 2 internals (obfuscated names): Disposable (c = dispose).
package fo;

public interface b_2 {
    void c();
}
