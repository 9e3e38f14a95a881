// Stand-in for the Glide LazyHeaders (library internal).
package headers;

import java.util.Map;

public class Headers {
    public final Map<Object, Object> headers;

    public Headers(Map<Object, Object> headers) {
        this.headers = headers;
    }
}
