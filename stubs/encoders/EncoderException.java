// Stand-in for Firebase encoders' EncodingException.
package encoders;

import java.io.IOException;

public class EncoderException extends IOException {
    public EncoderException(String message) {
        super(message);
    }
}
