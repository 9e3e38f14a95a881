// Stand-in for DivKit DivRadialGradientBackground: called members only.
package app.state;

import dn.Expression;

public class RadialGradientBackground extends Background {
    public final Value value = new Value();

    public static class Value {
        public GradientCenter centerX;
        public GradientCenter centerY;
        public Expression<Object> colors;
        public Object radius;
    }
}
