/*
 * Shows the SearchRadioFragment's floating button once the list has scrolled past its first seven
 * rows, and hides it otherwise, checking on every scroll event.
 */
package app.radio.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final SearchRadioFragment parent;

    public RadioScrollListener(SearchRadioFragment parent,
                               LinearLayoutManager layoutManager) {
        this.parent = parent;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A first visible index of 7 or more means at least seven rows are off screen above; at 6
        // or below the button hides again.
        if (layoutManager.findFirstVisibleItemPosition() > 6){
            parent.fab.show();
        } else {
            parent.fab.hide();
        }
    }
}
