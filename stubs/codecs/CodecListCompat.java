// Stand-in for ExoPlayer's MediaCodecUtil.MediaCodecListCompat (obfuscated alias).
package codecs;

import android.media.MediaCodecInfo;

public interface CodecListCompat {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecurePlayback(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isTunneledPlayback(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
