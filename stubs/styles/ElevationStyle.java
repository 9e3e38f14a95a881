// Stand-in for a DivKit elevation style (library internal).
package styles;

import divexpr.Expression;

public class ElevationStyle {
    public Expression<Boolean> enabled = new Expression<>();
    public Object shadow;
}
