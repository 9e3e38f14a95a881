// Stand-in for a library work queue (library internal).
package workqueue;

public interface WorkQueue {
    void submit(Object task);
}
