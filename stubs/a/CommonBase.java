// Stand-in for Kotlin/DivKit base helpers (lazy, checks, colour parsing): called members only.
package a;

public class CommonBase {
    public static Object lazy(Object producer) {
        return null;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static int parseColor(String value) {
        return android.graphics.Color.parseColor(value);
    }
}
