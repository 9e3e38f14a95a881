// Stand-in for DivKit comparison token: called members only.
package tokens;

public class GreaterOrEqualOperator implements ComparisonOperator {
}
