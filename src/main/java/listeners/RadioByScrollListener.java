/*
 * Toggles the screen's floating button on every scroll event, based on how far down the list is.
 */
package listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.landalia.activity.RadioByActivity;

public final class RadioByScrollListener extends RecyclerView.OnScrollListener {

    public final RadioByActivity activity;
    public final LinearLayoutManager layoutManager;

    public RadioByScrollListener(RadioByActivity activity, LinearLayoutManager linearLayoutManager) {
        this.activity = activity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // The button shows once the first visible item index exceeds 6, for example 7, and hides
        // at 6 or less; show or hide runs on every call, even when nothing changes.
        if (this.layoutManager.findFirstVisibleItemPosition() > 6) {
            this.activity.floatingButton.show();
        } else {
            this.activity.floatingButton.hide();
        }
    }
}
