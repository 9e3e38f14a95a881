// Stand-in for DivKit DivSolidBackground: called members only.
package app.state;

import dn.Expression;

public class SolidBackground extends Background {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> color;
    }
}
