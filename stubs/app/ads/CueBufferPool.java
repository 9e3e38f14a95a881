// Stand-in for ExoPlayer's ExoplayerCuesDecoder (library internal, renamed): its free output buffers.
package app.ads;

import java.util.ArrayDeque;

public class CueBufferPool {
    public final ArrayDeque availableBuffers = new ArrayDeque();
}
