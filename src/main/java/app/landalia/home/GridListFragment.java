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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.online.tanzania.radio1.R;
import app.radio.listeners.FragmentSpanLookup;
import app.radio.listeners.PagingScrollListener;
import dialogs.DialogUtil;
import helpers.AdConfigHelper;
import interfaces.RadioByCallback;
import lantevik.landalia.activity.RadioByActivity;
import listeners.DialogDismissListener;
import okhttp3.RequestBody;

/**
 * What the categories and countries screens share: their list method page by page in a three-column grid,
 * or, from a home section's "view all" (arguments ishome and id), that section's rows (home_collections) in
 * one request. The title and badge are set by whoever opens the screen. The search menu opens the screen's
 * search; a tap opens RadioByActivity for the item.
 */
public abstract class GridListFragment extends Fragment implements app.home.CategoryListener, RadioByCallback {

    public AdConfigHelper helper;
    public ArrayList items;
    public GridLayoutManager gridManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public String id = "", errorMessage = "";
    public int page = 1;
    public Boolean isHome = false, isOver = false, isLoading = false, isScroll = false;

    /** FragmentSpanLookup's and PagingScrollListener's modes for this screen. */
    abstract int spanMode();

    abstract int scrollMode();

    /** The list method, the message of an empty list, and RadioByActivity's type. */
    abstract String listMethod();

    abstract int noDataMessage();

    abstract int type();

    /** Sends the request with the screen's own ApiLoadTask kind. */
    abstract void load(RequestBody request);

    /** A new adapter over items, set on the grid. */
    abstract void showItems();

    abstract RecyclerView.Adapter adapter();

    abstract void hideFooter();

    abstract SearchView.OnQueryTextListener queryListener();

    abstract String itemId(int position);

    abstract String itemName(int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        helper = new AdConfigHelper(requireActivity(), this);
        if (getArguments() != null) {
            isHome = getArguments().getBoolean("ishome");
            id = getArguments().getString("id", "");
        }
        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        gridManager = new GridLayoutManager(getActivity(), 3);
        gridManager.setSpanSizeLookup(new FragmentSpanLookup(this, spanMode()));
        recyclerView.setLayoutManager(gridManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // A home section's rows come in one request: only the list method pages.
        if (Boolean.FALSE.equals(isHome)) {
            recyclerView.addOnScrollListener(new PagingScrollListener(this, gridManager, scrollMode()));
        }
        loadData();
        setHasOptionsMenu(true);
        return rootView;
    }

    public final void loadData() {
        if (helper.isNetworkAvailable()) {
            load(helper.getAPIRequest(isHome ? "home_collections" : listMethod(), page, id, "", "", "", "", "", "", "", "", "", "", "", null));
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateVisibility();
        }
    }

    // The spinner replaces the grid only on the first page.
    public final void showProgress() {
        if (items.isEmpty()) {
            emptyContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void onLoaded(String success, String verifyStatus, String message, ArrayList list) {
        if (getActivity() == null) {
            return;
        }
        if (success.equals("1")) {
            if (verifyStatus.equals("-1")) {
                DialogUtil.showDialog(requireActivity(), getString(R.string.err_unauthorized_access), message, new DialogDismissListener(0));
            } else if (list.isEmpty()) {
                isOver = true;
                errorMessage = getString(noDataMessage());
                updateVisibility();
            } else {
                items.addAll(list);
                page++;
                if (Boolean.FALSE.equals(isScroll)) {
                    showItems();
                    updateVisibility();
                } else {
                    adapter().notifyDataSetChanged();
                }
            }
        } else {
            isOver = true;
            if (adapter() != null) {
                hideFooter();
            }
            errorMessage = getString(R.string.err_server);
            updateVisibility();
        }
        progressBar.setVisibility(View.GONE);
        isLoading = false;
    }

    // With no items the error row (with retry) shows; otherwise the grid.
    public final void updateVisibility() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadData());
            emptyContainer.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    // A tap goes through the interstitial, which then calls onItemClick(position, type).
    @Override
    public void onItemClick(int position) {
        helper.showInterAd(position, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent = new Intent(requireActivity(), RadioByActivity.class);
        intent.putExtra("type", getString(type()));
        intent.putExtra("id", itemId(position));
        intent.putExtra("name", itemName(position));
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener());
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
