// Stand-in for RxJava 2 internals (obfuscated names): CompositeException.
package go;

public class b_2 extends RuntimeException {
    public b_2(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
