// Stand-in for AppCompat MenuBuilder.Callback: called members only.
package menus;

import android.view.MenuItem;

public interface MenuModelCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onMenuClosed(MenuModel menu);
}
