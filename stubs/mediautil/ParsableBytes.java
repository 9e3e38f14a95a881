// Stand-in for the ExoPlayer ParsableByteArray (library internal).
package mediautil;

public class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        reset(limit, data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /**
     * No bounds check here; ExoPlayer throws IllegalArgumentException for a position outside 0 to
     * limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
