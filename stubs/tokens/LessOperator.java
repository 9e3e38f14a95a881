// Stand-in for DivKit comparison token: called members only.
package tokens;

public class LessOperator implements ComparisonOperator {
}
