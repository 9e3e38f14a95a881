// Stand-in for a gRPC transport (obfuscated alias) with a log id.
package transport;

public class FirebaseMessagingHolder implements rpc.Identified {
    private final LogId id = new LogId();

    public LogId logId() {
        return id;
    }
}
