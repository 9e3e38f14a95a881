/*
 * Checks the first visible row of the episode list on every scroll and shows or hides the
 * activity's fab to match.
 */
package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.landalia.activity.PodcastsByActivity;

/**
 * Shows the episode list's back-to-top button from the seventh row on and hides it above.
 */
public final class PodcastsScrollListener extends RecyclerView.OnScrollListener {

    public final PodcastsByActivity activity;
    public final LinearLayoutManager layoutManager;

    public PodcastsScrollListener(PodcastsByActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positions count from zero, so the button shows once position 7, the eighth row, is at
        // the top. At position 6 or less, or at -1 for an empty list, it hides.
        if (layoutManager.findFirstVisibleItemPosition() > 6) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}
