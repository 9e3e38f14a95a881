// Stand-in for CoordinatorLayout's private insets state (mLastInsets, mDrawStatusBarBackground): called members only.
package coordinator;

import android.content.Context;
import android.widget.FrameLayout;

public class InsetsCoordinator extends FrameLayout {
    public Object p;
    public boolean q;

    public InsetsCoordinator(Context context) {
        super(context);
    }
}
