// Stand-in for Firebase transport Uploader: its event store, clock and work scheduler (called members only).
package transport.events;

import transport.TransportEvent;

public class EventDispatcher {
    public Object eventStore;
    public Clock clock;
    public WorkScheduler workScheduler;

    public interface Clock {
        long getTime();
    }

    public interface WorkScheduler {
        void schedule(TransportEvent event, int attempt, boolean force);
    }
}
