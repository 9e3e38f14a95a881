// Stand-in for an ad SDK's logger.
package impression;

public final class Logger {
    public static void log(String message) {
    }
}
