// Stand-in for a kotlinx CancellableContinuation (library internal).
package continuations;

public interface CancellableContinuation {
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
