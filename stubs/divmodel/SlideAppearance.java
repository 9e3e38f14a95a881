// Stand-in for the DivKit DivAppearanceTransition.Slide (library internal).
package divmodel;

import divexpr.Expression;

public class SlideAppearance extends AppearanceTransition {
    public Value value = new Value();

    public static class Value extends Timing {
        public Object distance;
        public Expression<Object> edge = new Expression<>();
    }
}
