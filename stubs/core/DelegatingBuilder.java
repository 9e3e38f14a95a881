// Stand-in for gRPC's ForwardingChannelBuilder (type only).
package core;

import rpc.ChannelBuilderBase;

public abstract class DelegatingBuilder extends ChannelBuilderBase {
}
