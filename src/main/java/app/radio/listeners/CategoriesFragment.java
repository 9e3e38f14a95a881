/*
 * Shows a three-column grid of categories matching AppConfig.searchText, loaded from the API page
 * by page, with a banner ad below it and a search action in the toolbar. onCreateView sets up the
 * views, span lookups and a paging scroll listener, then calls loadCategories. When the network
 * check fails, loadCategories sets errorMessage and calls showEmptyState instead of starting an
 * ApiLoadTask. CategoryClickListener is handed to the AdConfigHelper and reads items and adapter
 * back from this fragment. PagingScrollListener in mode 0 reads the public loading and loadingMore
 * flags.
 */
package app.radio.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;
import app.home3.ApiLoadTask;
import app.online.tanzania.radio1.R;

import callbacks.CategoryListener;

import config.AppConfig;

import dispatch.ActionDispatcher;

import java.util.ArrayList;

import loaders.CategoryListenerAdapter;

import lantevik.landalia.activity.MainActivity;

import helpers.AdConfigHelper;

public class CategoriesFragment extends Fragment {

    /**
     * Ad and network helper, created in onCreateView. loadCategories and CategoryClickListener
     * both call into it, so it is null until the view is built.
     */
    public AdConfigHelper adapter;
    public RecyclerView recyclerView;
    public CategoryAdapter categoryAdapter;
    /**
     * Result list. showEmptyState chooses between the grid and the empty view by whether it is
     * empty, and CategoryClickListener casts its entries to CategoryItem by position.
     */
    public ArrayList items;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public GridLayoutManager layoutManager;
    /**
     * PagingScrollListener sets this to true before it posts a next-page load. While it stays
     * true, later scroll events post nothing.
     */
    public Boolean loading = false;
    /**
     * Text shown in the empty view. It starts empty and is replaced by the no-internet message
     * when the network check fails.
     */
    public String errorMessage = "";

    /**
     * Page number sent with the cat_list request. It starts at 1.
     */
    public int page = 1;
    /**
     * While this is true, PagingScrollListener hides the footer progress bar instead of loading
     * more.
     */
    public Boolean loadingMore = false;
    public Boolean refreshing = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        // The listener keeps a reference back to this fragment and reads its items and adapter
        // when a row is clicked.
        CategoryClickListener listener = new CategoryClickListener(this);

        adapter = new AdConfigHelper(requireActivity(), listener);

        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search_categories));
        ((MainActivity) requireActivity()).updateBadges(5);

        items     = new ArrayList<>();
        progressBar      = rootView.findViewById(R.id.pb);
        emptyContainer   = rootView.findViewById(R.id.fl_empty);
        recyclerView     = rootView.findViewById(R.id.rv);

        // Three spans per row. The span lookups widen the footer position, one past the last item,
        // to all three spans.
        layoutManager = new GridLayoutManager( getActivity(),
                3, RecyclerView.VERTICAL,
                false);
        CategorySpanLookup lookup = new CategorySpanLookup(this, 0);
        layoutManager.setSpanSizeLookup(lookup);
        // Mode 1 widens rows of view type -2 to the full row as well as the footer position.
        CategorySpanLookup lookup2 = new CategorySpanLookup(this, 1);
        layoutManager.setSpanSizeLookup(lookup2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Mode 0 of the scroll listener checks this fragment's loadingMore and loading flags.
        recyclerView.addOnScrollListener(new PagingScrollListener(
                this,
                layoutManager,
                0));

        // Called after items and the views are assigned, because the offline branch goes straight
        // to showEmptyState, which reads them.
        loadCategories();

        final LinearLayout llAdView = rootView.findViewById(R.id.ll_adView);
        adapter.showBannerAd(llAdView, "search_page");

        setHasOptionsMenu(true);

        return rootView;
    }

    public void loadCategories() {
        // When offline, no request is sent. The fragment shows the empty view with the
        // no-connection message and a retry row instead.
        if (adapter.isNetworkAvailable()) {
            // Requests the cat_list endpoint for the current page with the search text. The
            // response is handled by a CategoryListenerAdapter built on this fragment with mode 9.
            new ApiLoadTask((CategoryListener) new CategoryListenerAdapter(this, 9), adapter.getAPIRequest("cat_list", page, "", "", AppConfig.searchText, "", "", "", "", "", "", "", "", "search", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * If items is not empty, shows the grid and hides the empty view and spinner. Otherwise it
     * builds a fresh row_empty layout carrying errorMessage.
     */
    public void showEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing first keeps a single empty row in the container when this method runs more
            // than once.
            emptyContainer.removeAllViews();

            LayoutInflater inflater1 = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater1.inflate(R.layout.row_empty, null);
            TextView emptyMsgTv = layout.findViewById(R.id.tv_empty_msg);
            emptyMsgTv.setText(errorMessage);
            // The retry row gets an ActionClickListener in mode 1, bound to this fragment and to
            // the inflated layout.
            layout.findViewById(R.id.ll_empty_try).setOnClickListener(new ActionClickListener(1, this, layout));

            emptyContainer.addView(layout);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing drops any items already in the menu, so only the menu_search entries appear.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        final SearchView search = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (null != search) {
            search.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Query text listener for the search action: an ActionDispatcher in mode 7 bound to this
     * fragment, created with the instance.
     */
    public final ActionDispatcher queryListener = new ActionDispatcher(this, 7);
}
