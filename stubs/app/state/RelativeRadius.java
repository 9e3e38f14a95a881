// Stand-in for DivKit DivRadialGradientRadius.Relative: called members only.
package app.state;

import dn.Expression;

public class RelativeRadius {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> kind;
    }
}
