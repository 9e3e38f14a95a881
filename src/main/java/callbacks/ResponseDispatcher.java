/*
 * Tracks SearchPodcastsFragment's loading state through one podcast search request. onStart puts
 * up the full-screen spinner only while nothing is listed yet. onEnd turns the reply into an
 * unauthorized dialog, an end of paging, a new adapter or an appended page, writing the fragment's
 * shared paging fields.
 */
package callbacks;

import android.view.View;

import app.home.NativeAdAdapter;
import app.online.tanzania.radio1.R;
import app.radio.listeners.PodcastSearchListener;
import app.radio.listeners.SearchPodcastsFragment;
import dialogs.DialogUtil;

import java.util.ArrayList;

/**
 * Result of a podcasts_list search page for SearchPodcastsFragment. The first page builds the
 * adapter; later pages (isSearching set by the scroll listener) append to it. An empty page or a
 * failure ends paging (isLoading).
 */
public final class ResponseDispatcher implements PodcastListener {

    public final SearchPodcastsFragment fragment;
    public final int kind;

    public ResponseDispatcher(SearchPodcastsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        SearchPodcastsFragment f = fragment;
        if (f.items.isEmpty()) {
            f.emptyLayout.setVisibility(View.GONE);
            f.recyclerView.setVisibility(View.GONE);
            f.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList list) {
        SearchPodcastsFragment f = fragment;
        // The reply can arrive after the fragment is detached, when requireActivity and getString
        // would throw.
        if (f.getActivity() == null) {
            return;
        }
        if (success.equals("1")) {
            // A read reply with success -1 shows the server message and leaves items and page
            // unchanged.
            if (verifyStatus.equals("-1")) {
                DialogUtil.showDialog(f.requireActivity(), f.getString(R.string.err_unauthorized_access), message, () -> { });
            } else if (list.isEmpty()) {
                f.isLoading = true;
                f.errorMessage = f.getString(R.string.err_no_data_found);
                f.updateEmptyView();
            } else {
                // page advances only when a page actually added items.
                f.items.addAll(list);
                f.page++;
                // Boolean.FALSE.equals treats a null isSearching like true, so the items are
                // appended rather than put in a new adapter.
                if (Boolean.FALSE.equals(f.isSearching)) {
                    f.adapter = new NativeAdAdapter(f.requireActivity(), f.items, new PodcastSearchListener(f));
                    f.recyclerView.setAdapter(f.adapter);
                    f.updateEmptyView();
                } else {
                    f.adapter.notifyDataSetChanged();
                }
            }
        } else {
            f.isLoading = true;
            if (f.adapter != null) {
                f.adapter.hideProgress();
            }
            f.errorMessage = f.getString(R.string.err_server);
            f.updateEmptyView();
        }
        // Every path past the detached check reaches this line, so the spinner from onStart is
        // hidden.
        f.progressBar.setVisibility(View.GONE);
        f.isAdLoaded = false;
    }
}
