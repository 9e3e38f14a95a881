// Stand-in for the okio blackhole source (library internal).
package transport;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public class EmptySource implements Source {
    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return -1;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
