// Stand-in for a library internal task run by a deferred lambda.
package tasks;

public interface Task {
    void run();
}
