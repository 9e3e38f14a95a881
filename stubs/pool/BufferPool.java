// Stand-in for a library byte-buffer pool.
package pool;

public class BufferPool {
    public BufferPool(buffers.BufferSource source, int bufferLength) {
    }
}
