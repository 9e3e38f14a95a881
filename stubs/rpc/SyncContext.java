// Stand-in for the gRPC SynchronizationContext (library internal).
package rpc;

public class SyncContext {
    public void execute(Runnable task) {
        task.run();
    }
}
