// Stand-in for a library forwarding task (library internal).
package forwarding;

public class ForwardingTask implements Runnable {
    public ForwardingTask(Object task, int kind) {
    }

    @Override
    public void run() {
    }
}
