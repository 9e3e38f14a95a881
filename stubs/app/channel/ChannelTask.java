// Stand-in for a merged gRPC channel runnable (library internal).
package app.channel;

public class ChannelTask implements Runnable {
    public final int kind;
    public Object owner;
    public final Object arg;

    public ChannelTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
    }
}
