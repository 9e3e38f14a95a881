// Stand-in for gRPC Preconditions: called members only.
package hs;

public final class StateChecks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
