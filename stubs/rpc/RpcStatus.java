// Stand-in for the gRPC Status (library internal).
package rpc;

public class RpcStatus {
    public static final RpcStatus ERROR = new RpcStatus(null);

    public final String description;

    public RpcStatus(String description) {
        this.description = description;
    }

    public RpcStatus withDescription(String description) {
        // Keeps no status code, unlike gRPC.
        return new RpcStatus(description);
    }
}
