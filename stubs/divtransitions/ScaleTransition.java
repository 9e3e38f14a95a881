// Stand-in for the DivKit Scale transition (library internal).
package divtransitions;

import transitions.Transition;

public class ScaleTransition extends Transition {
    public int mode;

    public ScaleTransition(float scale, float pivotX, float pivotY) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
