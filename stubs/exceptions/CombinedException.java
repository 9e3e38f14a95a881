// Stand-in for RxJava's CompositeException.
package exceptions;

public class CombinedException extends RuntimeException {
    public CombinedException(Throwable first, Throwable second) {
        // Keeps first as the cause and second as suppressed, whereas RxJava's CompositeException
        // keeps both in getExceptions() and its own message.
        super(first);
        addSuppressed(second);
    }
}
