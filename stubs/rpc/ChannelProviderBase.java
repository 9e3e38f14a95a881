// Stand-in for gRPC's ManagedChannelProvider (members its OkHttp provider overrides).
package rpc;

public abstract class ChannelProviderBase {
    public abstract boolean supportsTlsExtensions();

    public abstract ChannelBuilderBase newConnection(String target);

    public abstract int detectAndroidLevel();
}
