package app.landalia.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for HomeSectionFragment's floating button.
 */
public final class FabScrollListener extends RecyclerView.OnScrollListener {

    public final HomeSectionFragment owner;
    public final LinearLayoutManager layoutManager;

    public FabScrollListener(HomeSectionFragment homeSectionFragment, LinearLayoutManager linearLayoutManager) {
        this.owner = homeSectionFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);

        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // From the seventh visible row on, fab.show() runs; at position 6 or above the list, fab.hide()
        // runs. This is re-evaluated on each scroll.
        if (firstVisibleItemPosition > 6) {
            this.owner.fab.show();
        } else {
            this.owner.fab.hide();
        }

    }
}
