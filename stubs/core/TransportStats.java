// Stand-in for gRPC's TransportTracer factory default (called members only).
package core;

public final class TransportStats {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
}
