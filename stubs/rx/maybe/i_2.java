// Stand-in for RxJava 2 internals (obfuscated names): an operator observer (constructor only).
package rx.maybe;

public class i_2 {
    public i_2(int kind, do_.i_2 downstream, do_.g other) {
    }
}
