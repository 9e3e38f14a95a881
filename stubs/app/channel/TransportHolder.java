// Stand-in for the gRPC InternalSubchannel (library internal).
package app.channel;

public class TransportHolder {
    public Object connectingTransport;
    public Transport activeTransport;

    public interface Transport {
        void shutdown(Object status);
    }
}
