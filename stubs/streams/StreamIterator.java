// Stand-in for a library input-stream iterator.
package streams;

import java.io.InputStream;

public interface StreamIterator {
    InputStream next();
}
