// Stand-in for Kotlin NoWhenBranchMatchedException: called members only.
package failures;

public class UnexpectedBranchException extends RuntimeException {
    public UnexpectedBranchException(int kind) {
    }
}
