// Stand-in for DivKit DivRadialGradientRelativeCenter: called members only.
package app.state;

import dn.Expression;

public class RelativeCenter extends GradientCenter {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> ratio;
    }
}
