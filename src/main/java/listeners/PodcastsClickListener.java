/*
 * Handles the episode list's buttons by acting on the activity's recyclerView. Modes 0 and 1
 * scroll smoothly to the first or the last row, and any other mode calls loadPodcasts.
 */
package listeners;

import android.view.View;

import lantevik.landalia.activity.PodcastsByActivity;

/**
 * Clicks of the episode list: 0 scrolls back to the top, 1 to the last episode, 2 retries loading.
 */
public final class PodcastsClickListener implements View.OnClickListener {

    public final PodcastsByActivity activity;
    public final int mode;

    public PodcastsClickListener(PodcastsByActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.recyclerView.smoothScrollToPosition(0);
                break;
            case 1:
                // This guards against a missing adapter and an empty list. With 10 episodes it
                // scrolls to position 9.
                if (activity.recyclerView.getAdapter() != null && activity.recyclerView.getAdapter().getItemCount() > 0) {
                    activity.recyclerView.smoothScrollToPosition(activity.recyclerView.getAdapter().getItemCount() - 1);
                }
                break;
            // Every mode other than 0 and 1 reloads the episodes.
            default:
                activity.loadPodcasts();
                break;
        }
    }
}
