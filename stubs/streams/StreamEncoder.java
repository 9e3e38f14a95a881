// Stand-in for Glide's ByteBufferUtil (obfuscated alias).
package streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class StreamEncoder {
    public static void writeContentToFile(ByteBuffer buffer, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes from current position; Glide rewinds first.
            out.getChannel().write(buffer);
        }
    }
}
