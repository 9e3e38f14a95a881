// Stand-in for appcompat Toolbar's internal fields (menu host, listeners; newer appcompat than served).
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar_2 {
    public MenuHost I = new MenuHost();
    public v3_2 K;
    public MenuBuilder.Callback Q;
    public ActionMenuView_2 b;

    public static class MenuHost {
        public CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();

        public boolean selectItem(MenuItem item) {
            return false;
        }
    }
}
