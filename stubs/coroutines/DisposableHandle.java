// Stand-in for kotlinx.coroutines' DisposableHandle (kotlinx-coroutines is not served).
package coroutines;

public interface DisposableHandle {
    void dispose();
}
