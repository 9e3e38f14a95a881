/*
 * Search results screen that loads a get_search response for AppConfig.searchText into a vertical
 * list, with an empty view and a retry row when offline. onCreateView sets up the views and calls
 * loadSearch. loadSearch either fills a HomeDataTask with the request and a TemplateManager
 * callback and runs it, or shows the empty state. Between onStart and onStop the fragment is
 * registered on the default EventBus. A sticky CategoryItem event refreshes the nested radio
 * adapter and is then removed. The menu's search action sends query text to a DispatchingAdapter
 * bound to this fragment.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.DispatchingAdapter;
import app.home.HomeSectionAdapter;
import app.home3.HomeDataTask;
import app.online.tanzania.radio1.R;
import app.template.TemplateManager;

import config.AppConfig;

import java.util.ArrayList;

import models.CategoryItem;

import lantevik.landalia.activity.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.RequestBody;

import helpers.AdConfigHelper;

public class SearchFragment extends Fragment {

    /**
     * Ad and network helper. loadSearch reads the network state from it and builds the request
     * with it.
     */
    public AdConfigHelper adapter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    /**
     * Starts empty in onCreateView. showEmptyState checks it to choose between the list and the
     * empty view.
     */
    public ArrayList items;
    /**
     * Section adapter read by onEquilizerChange. It stays null until assigned, which the handler
     * checks before use.
     */
    public HomeSectionAdapter listAdapter;
    /**
     * Given a value only when the network check in loadSearch fails.
     */
    public String errorMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Without this call, onCreateOptionsMenu is not called and no search action appears.
        setHasOptionsMenu(true);

        adapter = new AdConfigHelper(requireActivity());

        // Must be created before loadSearch, because its offline branch reaches showEmptyState,
        // which reads this list.
        items     = new ArrayList<>();

        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search));
        ((MainActivity) requireActivity()).updateBadges(5);

        progressBar    = rootView.findViewById(R.id.pb_home);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView   = rootView.findViewById(R.id.rv_home);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        loadSearch();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means a sticky event posted while the fragment was stopped is
        // delivered on the next start.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops events from reaching the fragment once it stops.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread because it touches adapters. Being sticky, the last posted
     * CategoryItem is also delivered at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem event) {
        if (listAdapter != null) {
            try {
                // Only the nested radio adapter is refreshed. An exception from it is printed, and
                // the sticky event is still removed after it.
                if (listAdapter.radioAdapter != null) {
                    listAdapter.radioAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removing the sticky event keeps it from being delivered again on the next onStart.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
    }

    public void loadSearch() {
        if (adapter.isNetworkAvailable()) {
            // A TemplateManager in mode 7, bound to this fragment, is the callback that receives
            // the task's result.
            TemplateManager listener = new TemplateManager(this, 7);
            // Sends page 0 and an empty last type argument, whereas the category request sends its
            // current page and the search type.
            RequestBody request = adapter.getAPIRequest("get_search", 0, "", "", AppConfig.searchText, "", "", "", "", "", "", "", "", "", null);
            // The task's items, message, callback and source are all assigned before execute
            // starts it.
            HomeDataTask task = new HomeDataTask(1);
            task.items = new ArrayList<>();
            task.message = "";
            task.callback = listener;
            task.source = request;
            task.execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * If items is not empty, shows the list and hides the empty view and spinner. Otherwise it
     * rebuilds the empty view, clearing the container first so repeated calls leave only one
     * row_empty.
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
            emptyContainer.removeAllViews();

            LayoutInflater inflater1 = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater1.inflate(R.layout.row_empty, null);
            TextView emptyMsgTv = layout.findViewById(R.id.tv_empty_msg);
            emptyMsgTv.setText(errorMessage);
            // The retry row uses an ActionClickListener in mode 0 bound to this fragment and the
            // inflated layout.
            layout.findViewById(R.id.ll_empty_try).setOnClickListener(new ActionClickListener(0, this, layout));

            emptyContainer.addView(layout);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing drops any items already in the menu, so only the menu_search entries remain.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        final SearchView search = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (null != search) {
            search.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Query listener given to the SearchView. It is a DispatchingAdapter in mode 9, created with
     * the instance, so it exists before onCreateView runs.
     */
    public final DispatchingAdapter queryListener = new DispatchingAdapter(this, 9);
}
