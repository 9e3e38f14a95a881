// Stand-in for the gRPC ManagedChannelImpl (library internal).
package app.channel;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Holds the channel's helper objects, but every method here is a no-op: exiting idle mode,
 * resolver shutdown, state changes, logging, thread checks and timer cancellation do nothing.
 */
public class ChannelImpl {
    public static final Object SHUTDOWN_STATUS = new Object();

    public Object loadBalancerHelper;
    public DelayedTransport delayedTransport = new DelayedTransport();
    public Logger channelLogger = new Logger();
    public StateManager stateManager = new StateManager();
    public Object inUseObject = new Object();
    public InUseAggregator inUseAggregator = new InUseAggregator();
    public SyncContext syncContext = new SyncContext();
    public boolean idleTimerEnabled;
    public Timer idleTimer = new Timer();

    public void exitIdleMode() {
    }

    public void shutdownResolver(boolean channelIsActive) {
    }

    public static class DelayedTransport {
        public void reprocess(Object picker) {
        }
    }

    public static class Logger {
        public void log(int level, String message) {
        }
    }

    public static class StateManager {
        public void gotoState(app.rpc.ChannelState state) {
        }
    }

    public static class InUseAggregator {
        public Object inUseObjects = new HashSet<Object>();
    }

    public static class SyncContext {
        public void checkThread() {
        }
    }

    public static class Timer {
        public void cancel() {
        }
    }

    public static class Subchannel {
        public Executor executor = Runnable::run;
    }
}
