// Stand-in for the DrawerLayout as its internal drag callback sees it (findDrawerWithGravity, lock mode, close, touch-cancel flag; no public API).
package app.drawer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerHost extends FrameLayout {
    public boolean t;

    public DrawerHost(Context context) {
        super(context);
    }

    public View f(int gravity) {
        return null;
    }

    public int j(View drawer) {
        return 0;
    }

    public void c(View drawer, boolean animate) {
    }
}
