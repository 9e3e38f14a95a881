// Stand-in for a gRPC close delivery (library internal).
package rpcinternal;

import rpc.RpcMetadata;
import rpc.RpcStatus;

public class CloseDelivery {
    public Listener listener;

    public interface Listener {
        void onClose(RpcStatus status, RpcMetadata trailers);
    }
}
