// Stand-in for kotlinx.coroutines' CancellableContinuation (obfuscated alias).
package async;

public interface Continuation {
    void resumeWith(Object result);

    boolean cancel(Throwable cause);

    void resume(Object value);
}
