// Stand-in for Glide's ResourceEncoder (obfuscated alias).
package encoding;

import java.io.File;

public interface ResourceEncoder {
    boolean encodeGif(Object data, File file, EncoderOptions options);

    int getLoadPriority(EncoderOptions options);
}
