// Stand-in for the DivKit Div2View (not served).
package div;

import android.content.Context;
import android.widget.FrameLayout;

public class Div2View extends FrameLayout {
    public Div2View(Context context) {
        super(context);
    }
}
