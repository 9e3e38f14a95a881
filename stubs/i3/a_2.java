// Stand-in for RxJava 2 internals (obfuscated names): Exceptions.throwIfFatal.
package i3;

public final class a_2 {
    public static void q0(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
    }
}
