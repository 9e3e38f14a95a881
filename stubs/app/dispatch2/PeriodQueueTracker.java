// Stand-in for ExoPlayer's DefaultAnalyticsCollector.MediaPeriodQueueTracker (obfuscated alias).
package app.dispatch2;

/**
 * updateTimelines does nothing, and findCurrentPeriod always returns null here.
 */
public class PeriodQueueTracker {
    public Object mediaPeriodQueue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;

    public void updateTimelines(Object timeline) {
    }

    public static source.PeriodId findCurrentPeriod(Object player, collect.FrozenList queue, source.PeriodId playingPeriod, app.callbacks.TimelinePeriod period) {
        return null;
    }
}
