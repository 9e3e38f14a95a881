/*
 * Wraps a failure raised during a callback as an unchecked exception that carries an integer
 * callback identifier; getCause returns the stored wrapped throwable.
 */
package app.db;

public final class CallbackException extends RuntimeException {
    public final Throwable cause;
    public final int callbackName;

    public CallbackException(int callbackName, Throwable cause) {
        super(cause);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbackName, "callbackName");
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
