// Stand-in for the Glide LazyHeaders.Builder (library internal).
package headers;

import java.util.HashMap;
import java.util.Map;

public class HeadersBuilder {
    public Map<Object, Object> headers = new HashMap<>();
}
