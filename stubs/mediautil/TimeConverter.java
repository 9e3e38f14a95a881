// Stand-in for the ExoPlayer TimestampAdjuster (library internal).
package mediautil;

public class TimeConverter {
    public long adjust(long timeUs) {
        return timeUs;
    }
}
