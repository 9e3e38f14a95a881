// Stand-in for Firebase transport SynchronizationGuard.CriticalSection: a unit of work run under the store's guard.
package sync;

public interface GuardedTask {
    Object execute();
}
