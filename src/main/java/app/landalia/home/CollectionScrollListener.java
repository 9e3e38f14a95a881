package app.landalia.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for LatestFragment that switches its floating button on the first visible row.
 */
public final class CollectionScrollListener extends RecyclerView.OnScrollListener {

    public final LatestFragment owner;
    public final LinearLayoutManager layoutManager;

    public CollectionScrollListener(LatestFragment latestFragment, LinearLayoutManager linearLayoutManager) {
        this.owner = latestFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);

        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // Past position 6, that is from the seventh row on, fab.show() runs; otherwise fab.hide(). This
        // is checked on every scroll event.
        if (firstVisibleItemPosition > 6) {
            this.owner.fab.show();
        } else {
            this.owner.fab.hide();
        }


    }
}
