/*
 * Shows SectionFragment's floating button once the list is scrolled so the first visible item is
 * past index 6, and hides it otherwise. The position is read from the given LinearLayoutManager on
 * every onScrolled callback.
 */
package app.landalia.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionScrollListener extends RecyclerView.OnScrollListener {

    public final SectionFragment owner;
    public final LinearLayoutManager layoutManager;

    public SectionScrollListener(SectionFragment homeFragment, LinearLayoutManager linearLayoutManager) {
        this.owner = homeFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);

        // In an empty list this returns RecyclerView.NO_POSITION (-1), which falls into the hide
        // branch.
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // From the seventh row on, fab.show() runs; otherwise fab.hide(). This is checked on every
        // scroll.
        if (firstVisibleItemPosition > 6) {
            this.owner.fab.show();
        } else {
            this.owner.fab.hide();
        }

    }
}
