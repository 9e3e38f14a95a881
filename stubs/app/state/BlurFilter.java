// Stand-in for DivKit DivFilter.Blur: called members only.
package app.state;

import dn.Expression;

public class BlurFilter extends ImageFilter {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> radius;
    }
}
