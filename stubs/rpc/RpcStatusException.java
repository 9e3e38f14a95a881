// Stand-in for the gRPC StatusException (library internal).
package rpc;

public class RpcStatusException extends Exception {
    public final RpcStatus status;

    public RpcStatusException(RpcStatus status) {
        this.status = status;
    }
}
