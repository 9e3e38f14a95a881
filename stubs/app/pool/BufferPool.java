// Stand-in for an ExoPlayer buffer pool (library internal, renamed): its free buffers.
package app.pool;

import java.util.ArrayList;

public class BufferPool {
    public final ArrayList freeBuffers = new ArrayList();
}
