// Stand-in for a gRPC channel idle task (library internal).
package app.channel;

public class ChannelIdleTask {
    public ChannelImpl channel;
}
