// Stand-in for a library wrapped task (library internal).
package wrappers;

public class WrappedTask implements Runnable {
    public WrappedTask(Object task, int kind) {
    }

    @Override
    public void run() {
    }
}
