// Stand-in for RxJava 2 internals (obfuscated names): a single-source map observer (constructor only).
package mo;

public class e_2 {
    public e_2(Object downstream, Object mapper, int kind) {
    }
}
