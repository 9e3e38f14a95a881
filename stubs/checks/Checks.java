// Stand-in for Rx object checks (library internal).
package checks;

public class Checks {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
