package app.home2;

import android.view.View;

import lantevik.landalia.activity.MainActivity;

/**
 * "View all" of the recently played (0), trending (1) and latest (2) rows: opens the same screen
 * as the matching bottom toggle.
 */
public final class ViewAllListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final int type;

    public ViewAllListener(HomeAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) adapter.context;
        switch (type) {
            case 0:
                activity.restoreToggle.performClick();
                return;
            case 1:
                activity.mostToggle.performClick();
                return;
            default:
                activity.latestToggle.performClick();
        }
    }
}
