// Stand-in for kotlinx.coroutines' limited-parallelism dispatcher (obfuscated alias).
package async;

public interface Dispatcher {
    boolean needsDispatch();

    void dispatch(Object queue, Runnable task);
}
