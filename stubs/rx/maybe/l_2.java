// Stand-in for RxJava 2 internals (obfuscated names): an operator observer (constructor only).
package rx.maybe;

public class l_2 {
    public l_2(do_.i_2 downstream, int kind) {
    }
}
