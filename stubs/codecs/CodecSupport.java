// Stand-in for ExoPlayer MediaCodecUtil: called members only.
package codecs;

import formats.TrackFormat;

public final class CodecSupport {
    public static String alternativeMimeType(TrackFormat format) {
        return null;
    }
}
