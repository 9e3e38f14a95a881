// Stand-in for RxJava's Exceptions.throwIfFatal.
package errors;

public final class FatalErrors {
    /**
     * ThreadDeath passes, unlike RxJava's check.
     */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
