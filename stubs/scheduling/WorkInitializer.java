// Stand-in for Firebase transport WorkInitializer: called members only.
package scheduling;

public class WorkInitializer {
    public Object store;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(Object context, int attempt, boolean force);
    }
}
