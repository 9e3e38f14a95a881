// Stand-in for DivKit DivRadialGradientRadius.FixedSize: called members only.
package app.state;

import dn.Expression;

public class FixedRadius {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> size;
        public Expression<Object> unit;
    }
}
