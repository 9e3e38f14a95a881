// Stand-in for RxJava 2 internals (obfuscated names): Completable (d = subscribe).
package do_;

public abstract class a_2 {
    public abstract void d(Object observer);
}
