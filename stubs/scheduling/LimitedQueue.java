// Stand-in for kotlinx.coroutines' LimitedDispatcher queue (obfuscated alias).
package scheduling;

public class LimitedQueue {
    public async.Dispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
