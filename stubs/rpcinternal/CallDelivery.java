// Stand-in for a gRPC headers delivery (library internal).
package rpcinternal;

import rpc.CallContext;
import rpc.RpcMetadata;

public class CallDelivery {
    public Listener listener;

    public interface Listener {
        void onHeaders(CallContext context, RpcMetadata headers);
    }
}
