// Stand-in for gRPC ManagedChannelImpl: called members only.
package un;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * maybeTerminate is empty here, while gRPC's channel marks itself terminated there.
 */
public class ChannelImpl {
    public Tracker inUseTracker;
    public Object transportMarker;
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public boolean transportTerminated;

    public void refreshState(boolean force) {
    }

    public static void maybeTerminate(ChannelImpl channel) {
    }

    public interface Tracker {
        void update(Object marker, boolean inUse);
    }
}
