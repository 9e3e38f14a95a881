// Stand-in for the gRPC Metadata (library internal).
package rpc;

public class RpcMetadata {
}
