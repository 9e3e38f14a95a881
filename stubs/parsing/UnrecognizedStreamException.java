// Stand-in for ExoPlayer's UnrecognizedInputFormatException (obfuscated alias).
package parsing;

import java.io.IOException;

public class UnrecognizedStreamException extends IOException {
    /**
     * Drops both flags; ExoPlayer's ParserException keeps them as public fields.
     */
    public UnrecognizedStreamException(String message, Throwable cause, boolean containerMalformed, int dataType) {
        super(message, cause);
    }
}
