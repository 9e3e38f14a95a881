// Stand-in for DivKit's obfuscated separator delimiter style: colour (a) and orientation (b) expressions.
package app.state;

public class sb_2 {
    public Expr a;
    public Expr b;

    public static class Expr {
        public Object a(dn.h_2 resolver) {
            return null;
        }
    }
}
