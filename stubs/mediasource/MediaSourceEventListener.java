// Stand-in for the ExoPlayer MediaSourceEventListener (library internal).
package mediasource;

import java.io.IOException;

/**
 * All six methods are abstract here; ExoPlayer declares them as empty defaults.
 */
public interface MediaSourceEventListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, MediaLoadData mediaLoadData);
}
