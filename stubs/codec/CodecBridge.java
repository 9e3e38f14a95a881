// Stand-in for ExoPlayer's MediaCodecAdapter (obfuscated alias).
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecBridge {
    ByteBuffer getOutputBuffer(int index);
    void queueInput(int index, int size, long timeUs, int flags);
    MediaFormat getOutputFormat();
    void flush();
    void setVideoScalingMode(int mode);
    ByteBuffer getInputBuffer(int index);
    void setOutputSurface(Surface surface);
    void queueSecureInputBuffer(int index, crypto.CryptoData cryptoData, long timeUs);
    void setParameters(Bundle bundle);
    void release();
    void setOnFrameRenderedListener(video.FrameListener listener, Handler handler);
    void releaseOutputBufferAt(int index, long renderTimeNs);
    int dequeueInputBufferIndex();
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);
    void releaseOutputBuffer(int index, boolean render);
}
