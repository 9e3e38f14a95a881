// Stand-in for the ExoPlayer Assertions (library internal).
package mediautil;

public class Checks {
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
