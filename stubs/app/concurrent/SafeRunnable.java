// Stand-in for Glide's active-resources thread body (R8-merged): runs the runnable at background priority.
package app.concurrent;

public class SafeRunnable implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public SafeRunnable(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
