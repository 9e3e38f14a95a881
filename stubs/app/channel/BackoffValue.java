// Stand-in for the gRPC AtomicBackoff (library internal).
package app.channel;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class BackoffValue {
    public static final Logger logger = Logger.getLogger(BackoffValue.class.getName());

    public String name;
    public AtomicLong value = new AtomicLong();
}
