// Stand-in for the Kotlin KotlinNullPointerException (library internal).
package failures;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
