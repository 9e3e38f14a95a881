// Stand-in for a gRPC retry timer task (library internal).
package app.channel;

public class RetryTimerTask {
    public void onTimer() {
    }
}
