// Stand-in for DivKit DivRadialGradientFixedCenter: called members only.
package app.state;

import dn.Expression;

public class FixedCenter extends GradientCenter {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> size;
        public Expression<Object> unit;
    }
}
