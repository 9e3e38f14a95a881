package scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a downward scroll brings the last rows into view. The subclass keeps its
 * own busy flags, so repeated calls while a page is loading are ignored there.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    // Rows left below the last visible one when the next page is asked for.
    public int visibleThreshold = 5;
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        int total = layoutManager.getItemCount();
        if (lastVisible + visibleThreshold >= total) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
