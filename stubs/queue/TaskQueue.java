// Stand-in for a library task queue (library internal).
package queue;

public interface TaskQueue {
    void submit(Runnable task);
}
