// Stand-in for a DivKit expression resolver (library internal).
package divexpr;

public interface ExpressionResolver {
}
