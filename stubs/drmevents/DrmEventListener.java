// Stand-in for ExoPlayer's DrmSessionEventListener (obfuscated alias).
package drmevents;

public interface DrmEventListener {
    void onDrmError(int windowIndex, source.PeriodId periodId, Exception error);
}
