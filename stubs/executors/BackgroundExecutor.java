// Stand-in for Firebase's DelegatingScheduledExecutorService (called members only).
package executors;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class BackgroundExecutor {
    public ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
}
