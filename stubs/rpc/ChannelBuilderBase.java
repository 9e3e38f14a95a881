// Stand-in for gRPC's ManagedChannelBuilder (type only).
package rpc;

public abstract class ChannelBuilderBase {
}
