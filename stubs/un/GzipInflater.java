// Stand-in for gRPC GzipInflatingBuffer: called members only.
package un;

import java.util.zip.CRC32;

public class GzipInflater {
    public int inflaterInputEnd;
    public int inflaterInputStart;
    public byte[] inflaterInput = new byte[512];
    public Source gzippedData;
    public final CRC32 crc = new CRC32();
    public int bytesConsumed;

    public interface Source {
        int getReadableCount();

        int readUnsignedByte();

        void readBytes(int offset, int length, byte[] dest);
    }
}
