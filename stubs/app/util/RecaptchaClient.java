// Stand-in for an obfuscated null-check helper (library internal): requireNonNull.
package app.util;

public final class RecaptchaClient {
    public static Object requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
