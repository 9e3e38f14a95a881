// Stand-in for ExoPlayer Util: called members only.
package media;

public final class MediaUtil {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
