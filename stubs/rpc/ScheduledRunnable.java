// Stand-in for a gRPC scheduled runnable (library internal).
package rpc;

public class ScheduledRunnable implements Runnable {
    @Override
    public void run() {
    }
}
