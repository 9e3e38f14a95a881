// Stand-in for ExoPlayer's ExoPlayerImpl internals (obfuscated alias).
package app.callbacks;

/**
 * Methods do nothing or return fixed values here: idle state 1, item index 0, null timeline.
 */
public class ExoPlayerImpl extends playerbase.PlayerBase {
    public long seekBackIncrementMs;
    public long seekForwardIncrementMs;
    public analytics.AnalyticsDispatcher analyticsCollector;

    public int getPlaybackState() {
        return 1;
    }

    public void prepare() {
    }

    public int getCurrentMediaItemIndex() {
        return 0;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public void verifyApplicationThread() {
    }

    public void stop() {
    }

    public Object getCurrentTimeline() {
        return null;
    }
}
