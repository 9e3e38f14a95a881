// Stand-in for the mini-equalizer library's EqualizerView (not served): a view that only remembers whether its bars animate.
package es.claucookie.miniequalizerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EqualizerView extends LinearLayout {

    private boolean animating;

    public EqualizerView(Context context) {
        super(context);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateBars() {
        animating = true;
    }

    public void stopBars() {
        animating = false;
    }
}
