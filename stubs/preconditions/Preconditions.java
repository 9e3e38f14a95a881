// Stand-in for library preconditions (library internal).
package preconditions;

public class Preconditions {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
