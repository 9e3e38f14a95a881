// Stand-in for the Kotlin NoWhenBranchMatchedException (library internal).
package errors;

public class BranchException extends RuntimeException {
    public BranchException(int kind) {
    }
}
