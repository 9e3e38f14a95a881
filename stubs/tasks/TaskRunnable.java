// Stand-in for an ExoPlayer DRM error forwarder runnable (library internal).
package tasks;

public class TaskRunnable implements Runnable {
    public TaskRunnable(int kind, Object router, Object pair, Object error) {
    }

    @Override
    public void run() {
    }
}
