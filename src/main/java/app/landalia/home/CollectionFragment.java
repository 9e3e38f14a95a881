/*
 * Shows podcasts or collections from the API in a two-column grid, with an empty view and a search
 * menu. onCreateView reads the "id" argument to pick collection mode, sets up the grid and then
 * calls fetchData. fetchData starts an ApiLoadTask whose results go to a CallbackHub tagged 10.
 * With no network, fetchData sets errorMessage and calls updateVisibility, which switches between
 * the list and a retry view based on whether items is empty. Only list mode gets the paging scroll
 * listener.
 */
package app.landalia.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.PodcastListener;
import config.AppConfig;
import helpers.AdConfigHelper;
import app.home.NativeAdAdapter;
import app.home3.ApiLoadTask;
import app.imagecache2.CallbackHub;
import app.online.tanzania.radio1.R;
import app.radio.listeners.ActionClickListener;
import app.radio.listeners.FragmentSpanLookup;
import app.radio.listeners.PagingScrollListener;
import app.search.SearchQueryListener;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

public class CollectionFragment extends Fragment {

    public AdConfigHelper api;
    /**
     * Sent as the category filter in every request; stays empty when no arguments bundle was
     * given.
     */
    public String categoryId = "";
    /**
     * isCollection decides both the request name and whether paging is attached, so it must be set
     * before fetchData runs.
     */
    public Boolean loaded = false, isScroll = false, playing = false, isCollection = false;
    /**
     * page is passed to each list request; spanCount holds the even-rounded native ad position.
     */
    public int page = 1, spanCount = 0;

    public FrameLayout emptyContainer;
    public ArrayList items;
    public String errorMessage;
    public RecyclerView recycler;
    public GridLayoutManager gridLayoutManager;
    public NativeAdAdapter adapter;
    public ProgressBar progressBar;
    public AdLoader adLoader;
    public final ArrayList pendingItems = new ArrayList<>();

    public final SearchQueryListener queryListener = new SearchQueryListener(this, 12);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        // Created before fetchData, which needs it for the network check and for building the
        // request.
        api = new AdConfigHelper(requireContext(), new CollectionCallback(this));

        // A fragment with no arguments bundle throws here, and the catch falls back to list mode
        // with an empty id.
        try {
            categoryId = getArguments().getString("id");
            isCollection = true;
        } catch (Exception e) {
            categoryId = "";
            isCollection = false;
            e.printStackTrace();
        }

        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recycler = rootView.findViewById(R.id.rv);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new FragmentSpanLookup(this, 4));
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setHasFixedSize(true);
        // Collections are requested without paging, so only the podcast list loads further pages
        // as the user scrolls.
        if (Boolean.FALSE.equals(isCollection)) {
            recycler.addOnScrollListener(new PagingScrollListener(this, gridLayoutManager, 10));
        }
        // Round the configured value up to an even number for the two-column grid
        spanCount = AppConfig.nativeAdPos;
        // For example, a configured 5 becomes 6, while 4 stays 4.
        if (spanCount % 2 != 0) {
            spanCount += 1;
        }

        fetchData();

        setHasOptionsMenu(true); // Show options menu
        return rootView;
    }

    public final void fetchData() {
        if (api.isNetworkAvailable()) {
            // Collection mode asks for "home_collections" and list mode asks for "podcasts_list",
            // both with the current page and categoryId.
            new ApiLoadTask((PodcastListener) new CallbackHub(this, 10), api.getAPIRequest(Boolean.TRUE.equals(isCollection) ? "home_collections" : "podcasts_list", page, categoryId, "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateVisibility();
        }
    }

    /**
     * An empty items list shows the error view with errorMessage; any other size shows the list
     * and hides the progress bar and the empty container.
     */
    public final void updateVisibility() {
        if (items.isEmpty()) {
            recycler.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // The empty view is rebuilt on each call, so clearing first keeps repeated failures
            // from stacking several copies.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = customView.findViewById(R.id.tv_empty_msg);
            textView.setText(errorMessage);
            View retry = customView.findViewById(R.id.ll_empty_try);
            // The retry row gets action code 21 together with this fragment and the inflated view.
            retry.setOnClickListener(new ActionClickListener(21, this, customView));
            emptyContainer.addView(customView);
        } else {
            recycler.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clear previous menu items
        menu.clear();

        inflater.inflate(R.menu.menu_search, menu);
        // The search item collapses its action view and shows in the bar only when there is room.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

}
