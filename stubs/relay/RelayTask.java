// Stand-in for a library relay task (library internal).
package relay;

public class RelayTask implements Runnable {
    public RelayTask(Object task, int kind) {
    }

    @Override
    public void run() {
    }
}
