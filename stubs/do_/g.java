// Stand-in for RxJava 2 internals (obfuscated names): Maybe: subscribe (b) hands the observer to subscribeActual (c).
package do_;

public abstract class g {
    public final void b(Object observer) {
        if (observer instanceof i_2) {
            c((i_2) observer);
        }
    }

    public abstract void c(i_2 observer);
}
