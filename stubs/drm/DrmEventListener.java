// Stand-in for the ExoPlayer DrmSessionEventListener (library internal).
package drm;

import mediasource.PeriodId;

/**
 * All methods abstract here; ExoPlayer gives empty defaults.
 */
public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state);

    void onDrmKeysLoaded(int windowIndex, PeriodId periodId);

    void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error);

    void onDrmKeysRestored(int windowIndex, PeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId periodId);

    void onDrmSessionReleased(int windowIndex, PeriodId periodId);
}
