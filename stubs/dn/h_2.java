// Stand-in for DivKit's obfuscated ExpressionResolver: type only.
package dn;

public interface h_2 {
}
