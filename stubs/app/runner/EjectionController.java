// Stand-in for the gRPC OutlierDetectionLoadBalancer (library internal).
package app.runner;

import java.util.HashMap;

public class EjectionController {
    public long detectionStart;
    public Clock clock = System::nanoTime;
    public Trackers trackers = new Trackers();

    public interface Clock {
        long now();
    }

    public static class Trackers {
        public Object map = new HashMap<Object, Object>();
    }
}
