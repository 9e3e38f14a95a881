// Stand-in for the DivKit Slide transition (library internal).
package divtransitions;

import transitions.Transition;

public class SlideTransition extends Transition {
    public static final Object DEFAULTS = new Object();
    public int mode;

    public SlideTransition(int distance, int gravity) {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
