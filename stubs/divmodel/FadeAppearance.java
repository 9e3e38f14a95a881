// Stand-in for the DivKit DivAppearanceTransition.Fade (library internal).
package divmodel;

import divexpr.Expression;

public class FadeAppearance extends AppearanceTransition {
    public Value value = new Value();

    public static class Value extends Timing {
        public Expression<Object> alpha = new Expression<>();
    }
}
