// Stand-in for ExoPlayer MediaCodecInfo: called members only.
package codecs;

import formats.TrackFormat;

public class CodecInfo {
    public String mimeType;

    public boolean isFormatSupported(TrackFormat format, boolean strict) {
        return false;
    }
}
