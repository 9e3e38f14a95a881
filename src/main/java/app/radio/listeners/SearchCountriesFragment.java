/*
 * Sets up the country search screen. onCreateView finds the views, builds the grid with its span
 * lookup and paging scroll listener, and then calls fetchCountries. fetchCountries sends a
 * "cou_list" request with the current page and search text through ApiLoadTask, with a
 * CategoryListenerAdapter as the callback. Results and loading state sit in public fields that the
 * helper classes of this package reach through the fragment reference. updateEmptyView then shows
 * either the list or an error panel with a retry button.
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CategoryAdAdapter;
import app.online.tanzania.radio1.R;
import config.AppConfig;
import callbacks.CountryListener;
import loaders.CategoryListenerAdapter;
import helpers.AdConfigHelper;
import app.home3.ApiLoadTask;
import app.template.TemplateManager;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;

/**
 * Search screen for countries. It pages results for AppConfig.searchText into a three-column grid,
 * shows a banner ad below them and puts a search field in the toolbar.
 */
public class SearchCountriesFragment extends Fragment {

    public AdConfigHelper helper;
    /**
     * Shared with the paging and callback classes, which get this fragment; it starts empty on
     * each onCreateView.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public GridLayoutManager gridManager;
    public Boolean isLoading = false;
    public String errorMessage = "";
    /**
     * page starts at 1 and is sent with every request; evenColumnCount holds nativeAdPos rounded
     * up to an even number.
     */
    public int page = 1, evenColumnCount = 0;
    public Boolean isSearching = false, isAdLoaded = false;
    public AdLoader adLoader;
    /**
     * Final list of native ads, filled by ad callbacks; it is never replaced, only added to.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    /**
     * Handed to the toolbar SearchView as its query text listener in onCreateOptionsMenu.
     */
    public final TemplateManager queryListener = new TemplateManager(this, 8);
    public CategoryAdAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search_countries));
        ((MainActivity) requireActivity()).updateBadges(5);
        helper = new AdConfigHelper(requireActivity(),
                new CountryClickListener(this));
        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        // Three columns. Mode 0 for the span lookup and mode 1 for the paging listener pick this
        // screen's behaviour; the podcast and radio screens pass other modes to the same classes.
        gridManager = new GridLayoutManager(getActivity(), 3);
        gridManager.setSpanSizeLookup(new FragmentSpanLookup(this,0));
        recyclerView.setLayoutManager(gridManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new PagingScrollListener(this, gridManager,1));
        // Round the configured value up to an even number
        evenColumnCount = AppConfig.nativeAdPos;
        // For example, a nativeAdPos of 5 becomes 6 and 4 stays 4.
        if (evenColumnCount % 2 != 0) {
            evenColumnCount++;
        }
        // The views must be found before this call, because the offline branch calls
        // updateEmptyView at once and touches all three of them.
        fetchCountries();
        LinearLayout adContainerView = rootView.findViewById(R.id.ll_adView);
        helper.showBannerAd(adContainerView, "search_page");
        // Without this, onCreateOptionsMenu would never be called and the search field would not
        // appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    public final void fetchCountries() {
        // When offline, no request is sent; the error text is set and the empty panel is shown
        // instead.
        if (helper.isNetworkAvailable()) {
            // The search text goes in the fifth argument and "search" marks the request type; the
            // page field selects which slice of results is fetched.
            new ApiLoadTask((CountryListener) new CategoryListenerAdapter(this, 10)
                    , helper.getAPIRequest("cou_list", page, "", "",
                    AppConfig.searchText, "", "", "", "", "", "", "", "", "search", null)
            ).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // With results, the list is shown and the spinner removed from layout; without them, the
        // spinner becomes INVISIBLE and the error panel is rebuilt.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Old panels are cleared first, so repeated calls after failed retries do not stack
            // several copies.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
            textView.setText(errorMessage);
            View buttonContainer = emptyView.findViewById(R.id.ll_empty_try);
            // Mode 2 tells ActionClickListener which screen it serves; it also gets the panel view
            // it was built on.
            buttonContainer.setOnClickListener(new ActionClickListener(2, this, emptyView));
            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
       // Clearing first drops the activity's own items, so only the search entry shows on this
       // screen.
       menu.clear();
       menuInflater.inflate(R.menu.menu_search, menu);
       menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
       SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
       // The action view can be null, so the listener is only attached when it exists.
       if (searchView != null) searchView.setOnQueryTextListener(queryListener);
        super.onCreateOptionsMenu(menu, menuInflater);
    }
}
