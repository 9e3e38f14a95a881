// Stand-in for the gRPC ConnectivityState (library internal).
package rpc;

public enum ConnState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
