/*
 * Endless-scroll callback that decides, when the list nears its end, whether the host should fetch
 * its next page. The host is held as an Object and cast by mode to one of twelve screens, each
 * with its own busy and finished flags. The usual pattern is that a host that is neither finished
 * nor busy gets its busy flag set to true, then a zero-delay runnable carrying this listener and a
 * tag is posted. A finished host instead hides its footer progress. Setting the flag before
 * posting keeps further scroll events from posting again while the flag stays true.
 */
package app.radio.listeners;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch2.ActionRunnable;
import app.home.ProgressItemHolder;
import app.landalia.home.CollectionFragment;
import app.landalia.home.FeedListFragment;
import app.landalia.home.CountriesFragment;
import app.landalia.home.PagedListFragment;

import listeners.DelayedAction;

import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;

import scroll.EndlessScrollListener;

public final class PagingScrollListener extends EndlessScrollListener {

    // Selects which kind of host owner is and so which paging state is checked.
    public final int mode;
    public final Object owner;

    /**
     * Constructor for list-layout hosts. The owner may be any object that the chosen mode can
     * cast.
     */
    public PagingScrollListener(Object owner, LinearLayoutManager linearLayoutManager, int mode) {
        super(linearLayoutManager);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Constructor for grid hosts. The fragment becomes the owner.
     */
    public PagingScrollListener(Fragment fragment, GridLayoutManager gridLayoutManager, int i2) {
        super(gridLayoutManager);
        this.mode = i2;
        this.owner = fragment;
    }

    @Override
    public void onLoadMore() {
        // Boxed true used for every flag set in the branches below.
        Boolean bool = Boolean.TRUE;
        if (mode == 0) {
            CategoriesFragment host = (CategoriesFragment) owner;
            // In mode 0, loadingMore plays the finished role. While it is true, the footer spinner
            // is hidden instead of loading.
            if (Boolean.FALSE.equals(host.loadingMore)) {
                if (Boolean.FALSE.equals(host.loading)) {
                    host.loading = bool;
                    new Handler().postDelayed(new ActionRunnable(this, 6), 0L);
                }
            } else {
                host.categoryAdapter.getClass();
                try {
                    // The footer spinner is a static field of ProgressItemHolder. Any exception
                    // from touching it is printed and ignored.
                    ProgressItemHolder.progressBarOne.setVisibility(View.GONE);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (mode == 1) {
            SearchCountriesFragment host2 = (SearchCountriesFragment) owner;
            // A fragment with no activity is detached, so the scroll event is ignored.
            if (host2.getActivity() != null) {
                // Here isSearching plays the finished role and isLoading the busy role.
                if (Boolean.FALSE.equals(host2.isSearching)) {
                    if (Boolean.FALSE.equals(host2.isLoading)) {
                        host2.isLoading = bool;
                        new Handler().postDelayed(new ActionRunnable(this, 7), 0L);
                    }
                } else {
                    host2.adapter.hideProgress();
                }
            }
        } else if (mode == 2) {
            SearchPodcastsFragment host3 = (SearchPodcastsFragment) owner;
            if (host3.getActivity() != null) {
                if (Boolean.FALSE.equals(host3.isLoading)) {
                    // For podcasts the roles shift: isLoading marks finished, and isAdLoaded is
                    // the busy flag that gets set.
                    if (Boolean.FALSE.equals(host3.isAdLoaded)) {
                        host3.isAdLoaded = bool;
                        new Handler().postDelayed(new ActionRunnable(this, 8), 0L);
                    }
                } else {
                    host3.adapter.hideProgress();
                }
            }
        } else if (mode == 3) {
            SearchRadioFragment host4 = (SearchRadioFragment) owner;
            if (host4.getActivity() != null) {
                // Radio search has no finished branch and hides nothing. It posts only when both
                // flags are false.
                if (Boolean.FALSE.equals(host4.isLoading) && Boolean.FALSE.equals(host4.isAdLoaded)) {
                    host4.isAdLoaded = bool;
                    new Handler().postDelayed(new ActionRunnable(this, 9), 0L);
                }
            }
        } else if (mode == 4) {
            NotificationActivity host5 = (NotificationActivity) owner;
            // No busy flag is set before posting here. isLoading alone chooses between posting and
            // hiding the static footer spinner.
            if (Boolean.FALSE.equals(host5.isLoading)) {
                new Handler().postDelayed(new com.wortise.ads.appopen.modules.c_2(this, 28), 0L);
            } else {
                host5.notificationAdapter.getClass();
                ProgressItemHolder.progressBarThree.setVisibility(View.GONE);
            }
        } else if (mode == 5) {
            PodcastsByActivity host6 = (PodcastsByActivity) owner;
            // Posts only when neither isLoading nor isSearching is set, and then sets isSearching
            // as the busy flag.
            if (bool.equals(!host6.isLoading && !host6.isSearching)) {
                host6.isSearching = bool;
                new Handler().postDelayed(new com.wortise.ads.appopen.modules.c_2(this, 29), 0L);
            }
        } else if (mode == 6) {
            RadioByActivity host7 = (RadioByActivity) owner;
            // RadioByActivity uses isOver as the finished flag and isLoading as the busy flag,
            // with no spinner branch.
            if (bool.equals(!host7.isOver) && bool.equals(!host7.isLoading)) {
                host7.isLoading = bool;
                new Handler().postDelayed(new DelayedAction(this, 0), 0L);
            }
        } else if (mode == 7) {
            app.landalia.home.CategoriesFragment host8 = (app.landalia.home.CategoriesFragment) owner;
            if (host8.getActivity() != null) {
                if (Boolean.FALSE.equals(host8.isOver)) {
                    if (Boolean.FALSE.equals(host8.isLoading)) {
                        host8.isLoading = bool;
                        new Handler().postDelayed(new DelayedAction(this, 12), 0L);
                    }
                } else {
                    host8.adapter.getClass();
                    try {
                        ProgressItemHolder.progressBarOne.setVisibility(View.GONE);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } else if (mode == 8) {
            CountriesFragment host9 = (CountriesFragment) owner;
            if (host9.getActivity() != null) {
                if (Boolean.FALSE.equals(host9.isOver)) {
                    // With isOver false and isLoading false, the first event sets isLoading and
                    // posts. A second event arriving before the host resets isLoading does
                    // nothing.
                    if (Boolean.FALSE.equals(host9.isLoading)) {
                        host9.isLoading = bool;
                        new Handler().postDelayed(new DelayedAction(this, 13), 0L);
                    }
                } else {
                    host9.adapter.hideProgress();
                }
            }
        } else if (mode == 9) {
            PagedListFragment host10 = (PagedListFragment) owner;
            // Attachment, finished and busy checks are combined in one test. Nothing is hidden
            // once the list is finished.
            if (host10.getActivity() != null && Boolean.FALSE.equals(host10.isOver) && Boolean.FALSE.equals(host10.isLoading)) {
                host10.isLoading = bool;
                new Handler().postDelayed(new DelayedAction(this, 14), 0L);
            }
        } else if (mode == 10) {
            CollectionFragment host11 = (CollectionFragment) owner;
            if (host11.getActivity() != null) {
                // In CollectionFragment, loaded plays the finished role and playing is the busy
                // flag.
                if (Boolean.FALSE.equals(host11.loaded)) {
                    if (Boolean.FALSE.equals(host11.playing)) {
                        host11.playing = bool;
                        new Handler().postDelayed(new DelayedAction(this, 15), 0L);
                    }
                } else {
                    host11.adapter.hideProgress();
                }
            }
        } else {
            // Every mode above 10 falls through to here.
            FeedListFragment host12 = (FeedListFragment) owner;
            if (host12.getActivity() != null && Boolean.FALSE.equals(host12.isOver) && Boolean.FALSE.equals(host12.isLoading)) {
                host12.isLoading = bool;
                new Handler().postDelayed(new DelayedAction(this, 16), 0L);
            }
        }
    }
}
