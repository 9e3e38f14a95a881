// Stand-in for Firebase's scheduled-runnable wrapper (R8-merged): runs the runnable.
package executors;

public class DelegatingRunnable implements Runnable {
    public final Runnable runnable;

    public DelegatingRunnable(Object executor, Runnable runnable, Object completer, int kind) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
