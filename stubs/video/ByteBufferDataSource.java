// Stand-in for Glide's ByteBuffer media data source (obfuscated alias).
package video;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(out, offset, count);
        return count;
    }

    public long getSize() {
        return buffer.limit();
    }

    public void close() {
    }
}
