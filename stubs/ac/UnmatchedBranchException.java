// Stand-in for Kotlin NoWhenBranchMatchedException: called members only.
package ac;

public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int kind) {
    }
}
