/*
 * Connects the main screen's bottom toggles to its navigation drawer. A tap passes the menu item
 * at the same index of NAV_ITEMS to the activity's onNavigationItemSelected, then marks that item
 * as checked in the drawer.
 */
package listeners;

import android.view.View;

import lantevik.landalia.activity.MainActivity;

/**
 * Bottom toggles of the main screen: a tap selects the nav drawer item at the same position.
 */
public final class BottomNavClickListener implements View.OnClickListener {

    /**
     * The array index is the toggle position, so the order must match the toggles. Positions 0 to
     * 4 are valid, and 5 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] NAV_ITEMS = {
            app.online.tanzania.radio1.R.id.nav_home,
            app.online.tanzania.radio1.R.id.nav_latest,
            app.online.tanzania.radio1.R.id.nav_trending,
            app.online.tanzania.radio1.R.id.nav_categories,
            app.online.tanzania.radio1.R.id.nav_recently
    };

    public final MainActivity activity;
    public final int position;

    public BottomNavClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The selection handler is called directly, without a drawer tap. setCheckedItem then
        // keeps the drawer's highlight in step with the toggle.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(NAV_ITEMS[position]));
        activity.navigationView.setCheckedItem(NAV_ITEMS[position]);
    }
}
