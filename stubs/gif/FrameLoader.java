// Stand-in for Glide's GifFrameLoader (obfuscated alias).
package gif;

import java.nio.ByteBuffer;

public class FrameLoader {
    public Decoder gifDecoder = new Decoder();

    public static class Decoder {
        public ByteBuffer frameBuffer = ByteBuffer.allocate(0);
    }
}
