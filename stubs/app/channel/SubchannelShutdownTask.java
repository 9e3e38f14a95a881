// Stand-in for a gRPC subchannel shutdown task (library internal).
package app.channel;

public class SubchannelShutdownTask {
    public ChannelImpl.Subchannel subchannel;
}
