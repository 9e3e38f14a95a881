// Stand-in for the gRPC OutlierDetection address tracker (library internal).
package app.runner;

import java.util.concurrent.atomic.AtomicLong;

public class AddressTracker {
    public Counter activeCounter = new Counter();
    public Counter inactiveCounter = new Counter();
    public int ejectionMultiplier;
    public long ejectedAt;
    public EjectionConfig config = new EjectionConfig();

    /**
     * This always returns false here, while the gRPC tracker reports an ejection it has recorded.
     */
    public boolean isEjected() {
        return false;
    }

    public void uneject() {
    }

    public static class Counter {
        public Object successes = new AtomicLong();
        public Object failures = new AtomicLong();
    }
}
