// Stand-in for gRPC's ManagedClientTransport.Listener (obfuscated alias).
package transport;

public interface TransportEvents {
    void shutdown(rpc.CallStatus status);

    void notifyInUse(boolean inUse);

    void onTerminated();

    void onReady();
}
