// Stand-in for Firebase encoders' ObjectEncoder (obfuscated alias).
package encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, encoding.EncodingContext context) throws IOException;
}
