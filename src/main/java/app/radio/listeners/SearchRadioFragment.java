/*
 * Sets up the radio search screen as a vertical list. Two scroll listeners watch it: one for
 * paging and one that shows or hides the floating button. fetchRadios sends a "get_search_radio"
 * request with the page, search text and stored user id, with a TemplateManager as the callback.
 * playStation copies the results into the shared AppConfig playlist and starts PlayerService.
 * Between onStart and onStop the fragment is on the EventBus, so a sticky CategoryItem event
 * refreshes the result adapter.
 */
package app.radio.listeners;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.RadioListAdapter;
import prefs.SharedPref;
import app.online.tanzania.radio1.R;
import config.AppConfig;
import dispatch.ActionDispatcher;
import org.greenrobot.eventbus.Subscribe;
import helpers.AdConfigHelper;
import models.CategoryItem;
import app.home3.ApiLoadTask;
import app.template.TemplateManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;

import org.greenrobot.eventbus.ThreadMode;

public class SearchRadioFragment extends Fragment {

    public AdConfigHelper helper;
    public ArrayList items;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Shown or hidden by RadioScrollListener; its click goes to ButtonClickListener mode 0.
     */
    public FloatingActionButton fab;
    public FrameLayout emptyLayout;
    public Boolean isLoading = false;
    public String errorMessage ;
    public int page = 1;
    public Boolean isSearching = false, isAdLoaded = false;
    /**
     * The result adapter; RadioSearchListener and StartAppAdListener add ads to it, and the event
     * handler refreshes it, each guarding or catching a null.
     */
    public RadioListAdapter resultsListener;
    /**
     * Supplies the user id sent with each search request, so it must exist before fetchRadios
     * runs.
     */
    public SharedPref loader;
    /**
     * Mode 9 selects the radio search behaviour for the toolbar SearchView.
     */
    public final ActionDispatcher queryListener = new ActionDispatcher(this, 9);


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search_radio));
        ((MainActivity) requireActivity()).updateBadges(5);
        loader = new SharedPref(getActivity());
        helper = new AdConfigHelper(getActivity(), new RadioSearchListener(this));
        items = new ArrayList<>();
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list handles its own scrolling, so the two listeners
        // below receive the scroll events.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager,3));
        // Both listeners get every scroll event: one for paging with mode 3, and one to toggle the
        // floating button.
        recyclerView.addOnScrollListener(new RadioScrollListener(this, layoutManager));
        fab.setOnClickListener(new ButtonClickListener(this,0));
        // Runs only after loader, helper and the views are set, because the request reads the user
        // id and the offline path calls updateEmptyView.
        fetchRadios();
        LinearLayout adContainerView = rootView.findViewById(R.id.ll_adView);
        helper.showBannerAd(adContainerView, "search_page");
        setHasOptionsMenu(true);
        return rootView;
    }

    public final void fetchRadios() {
        if (helper.isNetworkAvailable()) {
            // The user id goes in the seventh argument; the type slot is left empty, unlike the
            // country and podcast searches, which pass "search".
            new ApiLoadTask(
                    new TemplateManager(this, 9)
                    , helper.getAPIRequest("get_search_radio",
                    page, "", "", AppConfig.searchText, "", loader.getUserId(),
                    "", "", "", "", "", "", "", null)
            ).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void playStation(int pos) {
        // Sets the shared flags before the service is started, so PlayerService finds them in
        // place.
        AppConfig.isPlayed = true;
        // The playlist is replaced only when the last source was another screen. A first tap at
        // position 3 copies the current items and marks the source "searchradio"; a later tap at
        // position 5 only changes playPos, so the playlist keeps the items from that first copy.
        if (!AppConfig.addedFrom.equals("searchradio")) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(items);
            AppConfig.addedFrom = "searchradio";
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = pos;
        Intent intent = new Intent(getActivity(), PlayerService.class);
        // PlayerService gets this action string and reads the station from AppConfig.playlist at
        // playPos.
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    public final void updateEmptyView() {
        // The spinner ends up INVISIBLE in both branches here, not GONE, so it keeps its space in
        // the layout.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Clears older panels, so retries never stack several error views.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
            textView.setText(errorMessage);
            View buttonContainer = emptyView.findViewById(R.id.ll_empty_try);
            // Mode 4 gives the retry click this screen's behaviour, together with the panel it
            // sits on.
            buttonContainer.setOnClickListener(new ActionClickListener(4,this,emptyView));
            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
       menu.clear();
       menuInflater.inflate(R.menu.menu_search, menu);
       menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
       SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
       if (searchView != null) searchView.setOnQueryTextListener(queryListener);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * As a sticky subscriber, it also receives a CategoryItem posted before onStart registered the
     * fragment, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem item) {
        if(resultsListener != null){
            resultsListener.notifyDataSetChanged();
        }
        // Removing the event after handling it stops the same event from being delivered again at
        // the next onStart.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits delivery to while the fragment is
        // visible; a sticky event posted in between waits for the next start.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
