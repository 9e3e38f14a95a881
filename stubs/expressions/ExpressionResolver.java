// Stand-in for a DivKit expression resolver (library internal).
package expressions;

public interface ExpressionResolver {
}
