// Stand-in for the ExoPlayer ExtractorInput (library internal).
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
