// Stand-in for a library dispatch queue (library internal).
package dispatchqueue;

public interface DispatchQueue {
    void submit(Object task);
}
