// Stand-in for a library precondition helper.
package checks;

public final class RecaptchaClient {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
