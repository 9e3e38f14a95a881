// Stand-in for ExoPlayer's ExtractorInput (library internal, renamed).
package app.extractor;

import java.io.IOException;

/**
 * Declares the read, skip and peek calls made on extractor input; nothing here implements them.
 */
public interface MediaInput {
    int read(byte[] buffer, int offset, int length) throws IOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekInto(int offset, int length, byte[] target) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
