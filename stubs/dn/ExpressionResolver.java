// Stand-in for DivKit ExpressionResolver: called members only.
package dn;

public interface ExpressionResolver {
}
