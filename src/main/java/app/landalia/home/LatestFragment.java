/*
 * Shows the latest radios in a vertical list, page by page, with a search menu and a button that
 * scrolls back to the top. onCreateView builds the list, attaches the scroll listeners and calls
 * loadData for the first page. loadData sends "get_latest" with the current page and the user id
 * through ApiLoadTask, whose answer reaches CallbackHub mode 9. updateVisibility switches between
 * the list and an error row that has a retry button. playRadio hands the list to the shared
 * AppConfig playlist and starts PlayerService; an EventBus subscription, active between onStart
 * and onStop, redraws the rows on a CategoryItem event.
 */
package app.landalia.home;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.home.RadioListAdapter;
import app.home3.ApiLoadTask;
import app.imagecache2.CallbackHub;
import app.online.tanzania.radio1.R;
import app.radio.listeners.ActionClickListener;
import app.net.TaggedHolder;

import callbacks.RadioListener;
import config.AppConfig;
import helpers.AdConfigHelper;
import lantevik.landalia.activity.PlayerService;
import models.CategoryItem;
import prefs.SharedPref;
import scroll.EndlessScrollListener;

/**
 * The latest radios ("get_latest"), loaded page by page while scrolling; results go through
 * CallbackHub mode 9. Their queue key is "FragmentLatest".
 */
public class LatestFragment extends Fragment {

    /**
     * Written to AppConfig.addedFrom when this list fills the playlist, so a later tap can tell
     * that the queue already holds this list.
     */
    public static final String KEY = "FragmentLatest";

    public AdConfigHelper api;
    public SharedPref preferences;
    public ArrayList items;
    public String errorMessage;
    public RecyclerView recycler;
    public RadioListAdapter adapter;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public int page = 1;
    /**
     * isOver and isLoading guard the endless scroll; isLoading is set in loadData when a request
     * goes out.
     */
    public Boolean isOver = false, isLoadMore = false, isLoading = false;

    public final TaggedHolder queryListener = new TaggedHolder(this, 10);

    // Starts playback at position; the queue is swapped only when another list owns it.
    public final void playRadio(int position) {
        AppConfig.isPlayed = true;
        // If another screen filled the queue, it is replaced by a copy of items and isNewAdded is
        // raised; if this list already owns it, only the position changes.
        if (!AppConfig.addedFrom.equals(KEY)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(items);
            AppConfig.addedFrom = KEY;
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;

        // The service is started with the play action, and it reads AppConfig.playlist and
        // playPos.
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        preferences = new SharedPref(getActivity());
        // Ad events go to LatestAdListener, which holds a reference to this fragment.
        api = new AdConfigHelper(getActivity(), new LatestAdListener(this));

        items = new ArrayList<>();
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);
        recycler = rootView.findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setHasFixedSize(true);
        // Two scroll listeners are attached, and both get every scroll event.
        recycler.addOnScrollListener(new CollectionScrollListener(this, linearLayoutManager));
        recycler.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // A further page is requested only while the end has not been reached and no
                // request is pending, so fast scrolling can't send the same page twice.
                if (Boolean.FALSE.equals(isOver) && Boolean.FALSE.equals(isLoading)) {
                    isLoadMore = true;
                    loadData();
                }
            }
        });
        // The floating button scrolls smoothly back to the first row.
        fab.setOnClickListener(v -> recycler.smoothScrollToPosition(0));

        loadData();

        setHasOptionsMenu(true);
        return rootView;
    }

    public final void loadData() {
        // Without a network isLoading stays false, so the retry button or a later scroll can still
        // call loadData.
        if (api.isNetworkAvailable()) {
            isLoading = true;
            // The answer reaches CallbackHub mode 9; the page number and the user id go into the
            // request.
            new ApiLoadTask((RadioListener) new CallbackHub(this, 9), api.getAPIRequest("get_latest", page, "", "", "", "", preferences.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateVisibility();
        }
    }

    // With no items the error row (with retry) shows; otherwise the list.
    public final void updateVisibility() {
        if (items.isEmpty()) {
            recycler.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Old children are removed first, so repeated calls leave exactly one error row in the
            // container.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = customView.findViewById(R.id.tv_empty_msg);
            textView.setText(errorMessage);
            View retry = customView.findViewById(R.id.ll_empty_try);
            // The retry row's click goes to ActionClickListener 19, which is given this fragment
            // and the row.
            retry.setOnClickListener(new ActionClickListener(19, this, customView));
            emptyContainer.addView(customView);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recycler.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first, so that only the search item inflated here is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only while started; onStop unregisters it to match, so no
        // events arrive while it is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Sticky, so an event posted while the fragment was stopped is delivered when it registers
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The sticky event is removed after handling, so the next registration does not redraw the
        // rows again.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
