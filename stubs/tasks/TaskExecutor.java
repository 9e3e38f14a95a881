// Stand-in for WorkManager's TaskExecutor type.
package tasks;

public interface TaskExecutor {
}
