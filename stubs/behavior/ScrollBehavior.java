// Stand-in for the Material HeaderBehavior fling state (library internal).
package behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public interface ScrollBehavior {
    OverScroller getScroller();

    int setOffset(CoordinatorLayout parent, View child, int offset);
}
