// Stand-in for a library stream reader (library internal).
package readers;

import java.io.InputStream;
import java.nio.charset.Charset;

public class StreamReader {
    public final InputStream stream;
    public final Charset charset;

    public StreamReader(InputStream stream, Charset charset) {
        this.stream = stream;
        this.charset = charset;
    }
}
