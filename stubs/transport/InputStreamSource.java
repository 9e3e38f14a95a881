// Stand-in for a library input-stream enumeration.
package transport;

import java.io.InputStream;

public interface InputStreamSource {
    InputStream next();
}
