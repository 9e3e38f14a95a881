/*
 * Lists the radio stations of one home section, chosen by the "id" argument, and plays them
 * through PlayerService. onCreateView builds a vertical list whose floating button appears once
 * the list is scrolled, then calls fetchData. fetchData requests "home_collections" for this
 * category and user and routes the results to a CallbackHub tagged 11. A tap copies items into the
 * shared AppConfig playlist only when the playlist came from another section, then starts
 * playback. EventBus registration runs from onStart to onStop, and while registered a sticky
 * CategoryItem event refreshes the adapter.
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

import prefs.SharedPref;
import callbacks.RadioListener;
import config.AppConfig;
import helpers.AdConfigHelper;
import app.home.RadioListAdapter;
import app.home3.ApiLoadTask;
import app.imagecache2.CallbackHub;
import models.CategoryItem;
import app.net.TaggedHolder;
import app.online.tanzania.radio1.R;
import app.radio.listeners.ActionClickListener;
import app.radio.listeners.ButtonClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSectionFragment extends Fragment {

    public AdConfigHelper api;
    public String categoryId = "";
    /**
     * Identifies this section as the source of the shared playlist; onCreateView replaces it with
     * "homesec" plus the id.
     */
    public String sectionKey = "homesec";
    public ArrayList items;
    public String errorMessage;
    public RecyclerView recycler;
    public RadioListAdapter adapter;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public SharedPref preferences;

    public final TaggedHolder queryListener = new TaggedHolder(this, 12);

    /**
     * AppConfig.addedFrom must not be null here. A tap in the section with id 5, when the playlist
     * already came from "homesec5", keeps the playlist and changes only playPos.
     */
    public static void playRadio(HomeSectionFragment fragment, int position) {
        AppConfig.isPlayed = true;
        if (!AppConfig.addedFrom.equals(fragment.sectionKey)) {
            // The shared playlist is replaced with this section's items, and isNewAdded marks that
            // it changed.
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(fragment.items);
            AppConfig.addedFrom = fragment.sectionKey;
            AppConfig.isNewAdded = true;
        }

        AppConfig.playPos = position;

        // Playback starts in PlayerService, which receives the play request through the action
        // string below.
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireActivity().startService(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        preferences = new SharedPref(getActivity());
        api = new AdConfigHelper(getActivity(), new PlaybackAdListener(this));

        // The arguments must hold a non-null id, because concat is called on it; id 7 gives the
        // key "homesec7".
        categoryId = getArguments().getString("id");
        sectionKey = "homesec".concat(categoryId);

        items = new ArrayList<>();
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);
        recycler = rootView.findViewById(R.id.rv);
        recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll on to an enclosing
        // scrolling parent.
        recycler.setNestedScrollingEnabled(false);
        // The floating button shows once the first visible item is past position 6.
        recycler.addOnScrollListener(new FabScrollListener(this, linearLayoutManager));
        fab.setOnClickListener(new ButtonClickListener(this, 22));

        fetchData();

        setHasOptionsMenu(true); // Show options menu
        return rootView;
    }

    public final void fetchData() {
        if (api.isNetworkAvailable()) {
            // Page 0 and the stored user id are sent; this list has no paging listener.
            new ApiLoadTask((RadioListener) new CallbackHub(this, 11), api.getAPIRequest("home_collections", 0, categoryId, "", "", "", preferences.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateVisibility();
        }
    }

    /**
     * Unlike the grid fragment, the filled case keeps the progress bar INVISIBLE rather than GONE,
     * so it still takes up layout space.
     */
    public final void updateVisibility() {
        if (items.isEmpty()) {
            recycler.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.row_empty, null);
            TextView textView = customView.findViewById(R.id.tv_empty_msg);
            textView.setText(errorMessage);
            View retry = customView.findViewById(R.id.ll_empty_try);
            // The retry row uses action code 23 with this fragment and the inflated view.
            retry.setOnClickListener(new ActionClickListener(23, this, customView));
            emptyContainer.addView(customView);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recycler.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clear previous menu items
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
        // Subscribing here and unsubscribing in onStop limits event delivery to while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Being sticky, an event posted while the fragment was stopped is delivered on the next
     * register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem event) {
        // adapter is not set in this class, so the refresh is skipped until it has been assigned.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Removing the sticky event keeps the next onStart from delivering it again.
        EventBus.getDefault().removeStickyEvent(event);
    }

}
