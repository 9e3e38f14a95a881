// Stand-in for DivKit DivLinearGradientBackground: called members only.
package app.state;

import dn.Expression;

public class LinearGradientBackground extends Background {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> angle;
        public Expression<Object> colors;
    }
}
