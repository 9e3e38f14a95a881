// Stand-in for the DivKit DivAppearanceTransition.Scale (library internal).
package divmodel;

import divexpr.Expression;

public class ScaleAppearance extends AppearanceTransition {
    public Value value = new Value();

    public static class Value extends Timing {
        /**
         * These expressions evaluate to null here, whereas DivKit gives them constant defaults.
         */
        public Expression<Object> scale = new Expression<>();
        public Expression<Object> pivotX = new Expression<>();
        public Expression<Object> pivotY = new Expression<>();
    }
}
