// Stand-in for the WorkManager ExecutionListener (library internal).
package execution;

import support.WorkId;

public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
