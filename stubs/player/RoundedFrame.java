// Stand-in for a library rounded-corner view helper (the clipped view).
package player;

import android.view.View;

public class RoundedFrame {
    public View view;
}
