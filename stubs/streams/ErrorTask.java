// Stand-in for a library task that reports an error.
package streams;

public class ErrorTask implements Runnable {
    public ErrorTask(int kind, Object target, Throwable error) {
    }

    public void run() {
    }
}
