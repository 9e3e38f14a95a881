// Stand-in for the DivKit Fade transition (library internal).
package divtransitions;

import transitions.Transition;

public class FadeTransition extends Transition {
    public final float alpha;
    public int mode;

    public FadeTransition(float alpha) {
        this.alpha = alpha;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
