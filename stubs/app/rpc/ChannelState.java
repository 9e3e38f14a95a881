// Stand-in for the gRPC ConnectivityState (library internal).
package app.rpc;

public enum ChannelState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
