// Stand-in for Firebase transport SynchronizationGuard.CriticalSection: called members only.
package persistence;

public interface CriticalSection {
    Object execute();
}
