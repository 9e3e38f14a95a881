// Stand-in for ExoPlayer's frame-rendered relay (obfuscated internal).
package codec;

import android.media.MediaCodec;

public class FrameRenderedRelay implements MediaCodec.OnFrameRenderedListener {
    public FrameRenderedRelay(Object adapter, video.FrameListener listener, int kind) {
    }

    /**
     * Empty here; ExoPlayer forwards each rendered frame to the listener.
     */
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    }
}
