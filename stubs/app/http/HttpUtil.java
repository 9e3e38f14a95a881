// Stand-in for OkHttp 4's internal Util/TaskLogger helpers (media-type parsing, task logging, duration format).
package app.http;

import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.MediaType;

public final class HttpUtil {
    private static final Logger logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    public static MediaType parseMediaType(String value) {
        return MediaType.parse(value);
    }

    public static void logTask(Object task, Object queue, String message) {
        logger.log(Level.FINE, queue + " " + message + ": " + task);
    }

    public static String formatDuration(long ns) {
        return (ns / 1000000) + " ms";
    }
}
