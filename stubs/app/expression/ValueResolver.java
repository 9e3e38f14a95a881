// Stand-in for a DivKit internal (DivKit is not served): expression resolver.
package app.expression;

public interface ValueResolver {
}
