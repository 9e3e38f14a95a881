// Stand-in for Firebase encoders' encoding context.
package encoding;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class EncodingContext {
    public EncodingContext(ByteArrayOutputStream out, Map encoders, Map valueEncoders, encoders.ValueEncoder fallback) {
    }
}
