// Stand-in for a gRPC idle-mode task (library internal).
package app.channel;

public class IdleModeTask {
    public ChannelImpl channel;
}
