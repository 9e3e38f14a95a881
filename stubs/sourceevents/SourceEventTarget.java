// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher (obfuscated alias).
package sourceevents;

public class SourceEventTarget {
    public int windowIndex;
    public Object periodId;
}
