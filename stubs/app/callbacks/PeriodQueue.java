// Stand-in for an ExoPlayer analytics queue update holder (obfuscated).
package app.callbacks;

public class PeriodQueue {
    public analytics.AnalyticsDispatcher analyticsCollector;
}
