// Stand-in for DivKit transition timing fields (library internal).
package divmodel;

import divexpr.Expression;

public class Timing {
    public Expression<Object> duration = new Expression<>();
    public Expression<Object> startDelay = new Expression<>();
    public Expression<Object> interpolator = new Expression<>();
}
