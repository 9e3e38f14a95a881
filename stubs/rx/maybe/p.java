// Stand-in for RxJava 2 internals (obfuscated names): an operator observer (constructor only).
package rx.maybe;

public class p {
    public p(do_.i_2 downstream, do_.n_2 operator) {
    }
}
