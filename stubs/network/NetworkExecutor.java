// Stand-in for WorkManager's foreground processor type (called members only).
package network;

public interface NetworkExecutor {
}
