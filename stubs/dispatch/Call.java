// Stand-in for a Retrofit Call (library internal).
package dispatch;

import java.util.HashMap;
import java.util.Map;

public interface Call {
    Request request();

    class Request {
        public final Map<Class<?>, Object> tags = new HashMap<>();
    }
}
