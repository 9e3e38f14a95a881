// Stand-in for the gRPC OkHttp frame reader (library internal).
package reading;

import okio.BufferedSource;

public class FrameReader {
    public final BufferedSource source;

    public FrameReader(BufferedSource source) {
        this.source = source;
    }
}
