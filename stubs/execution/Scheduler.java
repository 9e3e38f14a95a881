// Stand-in for a WorkManager command scheduler (library internal).
package execution;

public class Scheduler {
    public Target target = (request, tracker) -> { };

    public interface Target {
        void dispatch(WorkRequest request, Object tracker);
    }
}
