// Stand-in for ExoPlayer's DefaultAnalyticsCollector (obfuscated alias).
package analytics;

public class AnalyticsDispatcher {
    public Object player;
    public app.dispatch2.PeriodQueueTracker queueTracker = new app.dispatch2.PeriodQueueTracker();

    /**
     * Gives null here, unlike ExoPlayer, which builds an event time.
     */
    public Object readingEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventId, Object event) {
    }

    public void onDrmError(int windowIndex, source.PeriodId periodId, Exception error) {
    }
}
