// Stand-in for gRPC ManagedClientTransport.Listener: called members only.
package un;

public interface TransportListener {
    void onInUseChanged(boolean inUse);

    void onShutdown(tn.CallStatus status);

    void onTerminated();

    void onReady();
}
