// Stand-in for gRPC's InternalSubchannel (obfuscated alias): logger, executor and registry.
package transport;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Both logger methods drop every message here, unlike gRPC's channel logger.
 */
public class TransportOwner {
    public Logger logger = new Logger();
    public Executor executor;
    public Registry registry = new Registry();

    public static String describeStatus(rpc.CallStatus status) {
        return String.valueOf(status);
    }

    public static class Logger {
        public void logFormatted(int level, String format, Object... args) {
        }

        public void log(int level, String message) {
        }
    }

    public static class Registry {
        public HashMap<Long, Object> entries = new HashMap<>();
    }
}
