// Stand-in for gRPC's ManagedChannelImplBuilder: target and its transport/port providers.
package core;

public class ChannelBuilderCore {
    public final String target;
    public final Object transportFactoryBuilder;
    public final Object portProvider;

    public ChannelBuilderCore(String target, Object transportFactoryBuilder, Object portProvider) {
        this.target = target;
        this.transportFactoryBuilder = transportFactoryBuilder;
        this.portProvider = portProvider;
    }
}
