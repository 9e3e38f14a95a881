package listeners;

import app.landalia.home.CollectionFragment;
import app.landalia.home.GridListFragment;
import app.radio.listeners.PagingScrollListener;

import lantevik.landalia.activity.RadioByActivity;

/**
 * Next-page load posted by PagingScrollListener. As in ActionRunnable, the scroll flag is set
 * before the load runs, so the result callback appends to the existing adapter.
 */
public final class DelayedAction implements Runnable {

    public final PagingScrollListener listener;
    public final int mode;

    public DelayedAction(PagingScrollListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                RadioByActivity activity = (RadioByActivity) listener.owner;
                activity.isScroll = true;
                activity.loadRadios();
                break;
            }
            case 12:
            case 13: {
                // The categories and countries screens.
                GridListFragment fragment = (GridListFragment) listener.owner;
                fragment.isScroll = true;
                fragment.loadData();
                break;
            }
            case 15: {
                CollectionFragment fragment = (CollectionFragment) listener.owner;
                fragment.isScroll = true;
                fragment.fetchData();
                break;
            }
            default:
                // Modes 14 and 16 belong to list screens that have no loader.
                break;
        }
    }
}
