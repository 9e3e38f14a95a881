/*
 * Loads the home screen's sections from the backend and shows them in one list, with a progress
 * bar while loading and an empty row otherwise. loadHome checks the connection, then runs a
 * HomeDataTask whose homeView callback adds any returned sections to items and attaches a
 * HomeAdapter. showEmptyState then decides, from whether items is empty, which of the three views
 * is visible, and the empty row's retry action calls loadHome again.
 */
package home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeAdapter;
import app.home3.HomeDataTask;
import app.net.TaggedHolder;
import app.online.tanzania.radio1.R;
import app.radio.core.EventRouter;

import helpers.AdConfigHelper;
import listener.HomeView;
import prefs.SharedPref;

import java.util.ArrayList;

/**
 * The home dashboard: banners, recently played, latest, trending and the server's sections from the `home` answer,
 * shown by HomeAdapter. Offline or on an error it shows the empty row with a retry action.
 */
public class DashboardFragment extends Fragment {

    /**
     * Built from the host activity in onCreateView and used here only for the connectivity check
     * and the request body; the adapter gets its own helper.
     */
    public AdConfigHelper helper;
    public SharedPref prefs;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public FrameLayout emptyContainer;
    /**
     * Sections shown so far; only onListResult adds to it, and its emptiness decides what
     * showEmptyState displays.
     */
    public ArrayList items;
    /**
     * Set before each showEmptyState that ends in the empty row: no connection, no data, or a
     * server error.
     */
    public String errorMessage;
    // The toolbar's search field: a query opens SearchFragment over the dashboard.
    public final TaggedHolder queryListener = new TaggedHolder(this, 6);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        helper = new AdConfigHelper(requireActivity());
        prefs = new SharedPref(requireActivity());
        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb_home);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv_home);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needed so onCreateOptionsMenu runs and the search field appears.
        setHasOptionsMenu(true);
        loadHome();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items already in the menu, so only this menu's items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        ((SearchView) menu.findItem(R.id.menu_search).getActionView()).setOnQueryTextListener(queryListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void loadHome() {
        if (helper.isNetworkAvailable()) {
            HomeDataTask task = new HomeDataTask(0);
            task.items = new ArrayList<>();
            task.message = "";
            task.callback = homeView;
            // Only method "home" and the user id are filled; every other field goes out empty and
            // no file is attached, so the body is form-encoded.
            task.source = helper.getAPIRequest("home", 0, "", "", "", "", prefs.getUserId(), "", "", "", "", "", "", "", null);
            task.execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    public final HomeView homeView = new HomeView() {
        @Override
        public void onStart() {
            // Hides both the list and the empty row while the request runs, leaving just the
            // progress bar.
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onListResult(String success, String message, ArrayList list) {
            // A fragment that is no longer attached skips the result, since getString and the
            // adapter need its activity.
            if (getActivity() == null) {
                return;
            }
            // Success means the "1" answer with at least one section; "1" with an empty list reads
            // as no data, and any other answer as a server error.
            if (success.equals("1") && !list.isEmpty()) {
                items.addAll(list);
                HomeAdapter adapter = new HomeAdapter();
                adapter.items = items;
                adapter.context = getActivity();
                adapter.adShown = Boolean.FALSE;
                adapter.imageLoader = prefs;
                // Taps on the rows open their screen through the ad helper's callback.
                adapter.adManager = new AdConfigHelper(getActivity(), new EventRouter(adapter, 25));
                recyclerView.setAdapter(adapter);
            } else {
                errorMessage = getString(success.equals("1") ? R.string.err_no_data_found : R.string.err_server);
            }
            // Runs on both outcomes so the progress bar always goes away.
            showEmptyState();
        }
    };

    /** Shows the list when there are sections, else the empty row with errorMessage and a retry action. */
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated failures from stacking empty rows.
            emptyContainer.removeAllViews();
            View layout = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_empty, null);
            ((TextView) layout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Retry reruns the whole load, connectivity check included.
            layout.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadHome());
            emptyContainer.addView(layout);
        }
    }
}
