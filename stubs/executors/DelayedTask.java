// Stand-in for Firebase's DelegatingScheduledFuture.Resolver: schedules with a completer.
package executors;

import java.util.concurrent.ScheduledFuture;

public interface DelayedTask {
    ScheduledFuture schedule(dispatch.TypedDelegate completer);
}
