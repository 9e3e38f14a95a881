// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher (obfuscated alias).
package drmevents;

public class DrmEventTarget {
    public int windowIndex;
    public source.PeriodId periodId;
}
