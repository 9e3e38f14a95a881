// Stand-in for AppCompat MenuItemHoverListener: called members only.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.MenuEntry;
import menu.MenuModel;

public interface i2_2 {
    void g(MenuModel menu, MenuItem item);

    void q(MenuModel menu, MenuEntry item);
}
