// Stand-in for a library serial task channel.
package dispatch;

public interface QueuedChannel {
    void post(Runnable task);
}
