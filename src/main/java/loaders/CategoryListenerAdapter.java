/*
 * Routes the start and end of a paged list request to one of two fragments by kind: 9 goes to
 * CategoriesFragment and any other kind to SearchCountriesFragment. onStart shows the progress bar
 * only while the fragment holds no items, so loading a later page leaves the list on screen. onEnd
 * ignores a result that arrives after the fragment has lost its activity. Otherwise it appends the
 * page, advances the page counter, and either builds the adapter or notifies it. Both handlers end
 * by hiding the progress bar and clearing the fragment's loading flag.
 */
package loaders;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.CategoryAdAdapter;
import adapters.CategoryAdapter;
import app.online.tanzania.radio1.R;
import app.radio.listeners.CategoriesFragment;
import app.radio.listeners.CategoryClickListener;
import app.radio.listeners.CountryClickListener;
import app.radio.listeners.SearchCountriesFragment;
import dialogs.DialogUtil;

import callbacks.CategoryListener;
import callbacks.CountryListener;

import java.util.ArrayList;

/**
 * Result of a cat_list (kind 9, CategoriesFragment) or cou_list (kind 10, SearchCountriesFragment)
 * page. The first page builds the adapter; later pages (scroll flag set) append to it. An empty page
 * or a failure ends paging.
 */
public final class CategoryListenerAdapter implements CategoryListener, CountryListener {

    public final Fragment fragment;
    public final int kind;

    public CategoryListenerAdapter(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        if (kind == 9) {
            CategoriesFragment f = (CategoriesFragment) fragment;
            if (f.items.isEmpty()) {
                f.emptyContainer.setVisibility(View.GONE);
                f.recyclerView.setVisibility(View.GONE);
                f.progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            SearchCountriesFragment f = (SearchCountriesFragment) fragment;
            if (f.items.isEmpty()) {
                f.emptyLayout.setVisibility(View.GONE);
                f.recyclerView.setVisibility(View.GONE);
                f.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList list) {
        // A fragment detached while the request ran has no activity, and reading its strings or
        // views here could throw.
        if (fragment.getActivity() == null) {
            return;
        }
        if (kind == 9) {
            onCategories((CategoriesFragment) fragment, success, verifyStatus, message, list);
        } else {
            onCountries((SearchCountriesFragment) fragment, success, verifyStatus, message, list);
        }
    }

    public void onCategories(CategoriesFragment f, String success, String verifyStatus, String message, ArrayList list) {
        // success "1" means the server answered; verifyStatus "-1" then shows the unauthorized
        // dialog with the server message and leaves the list state unchanged.
        if (success.equals("1")) {
            if (verifyStatus.equals("-1")) {
                DialogUtil.showDialog(f.requireActivity(), f.getString(R.string.err_unauthorized_access), message, () -> { });
            } else if (list.isEmpty()) {
                // An empty page sets loadingMore, as a failure does, which ends further paging.
                f.loadingMore = true;
                f.errorMessage = f.getString(R.string.err_no_cat_found);
                f.showEmptyState();
            } else {
                f.items.addAll(list);
                f.page++;
                // With the scroll flag false (the first page), a new adapter is built over the
                // shared items list. Otherwise the rows just added are shown by notifying the
                // existing adapter.
                if (Boolean.FALSE.equals(f.refreshing)) {
                    f.categoryAdapter = new CategoryAdapter(f.requireActivity(), f.items, new CategoryClickListener(f));
                    f.recyclerView.setAdapter(f.categoryAdapter);
                    f.showEmptyState();
                } else {
                    f.categoryAdapter.notifyDataSetChanged();
                }
            }
        } else {
            f.loadingMore = true;
            f.errorMessage = f.getString(R.string.err_server);
            f.showEmptyState();
        }
        // Reached on every branch, including the unauthorized dialog, so the spinner is cleared
        // whatever the outcome.
        f.progressBar.setVisibility(View.GONE);
        f.loading = false;
    }

    /**
     * Mirrors onCategories with the country fragment's fields: isSearching marks paging as
     * finished and isAdLoaded plays the scroll-flag role.
     */
    public void onCountries(SearchCountriesFragment f, String success, String verifyStatus, String message, ArrayList list) {
        if (success.equals("1")) {
            if (verifyStatus.equals("-1")) {
                DialogUtil.showDialog(f.requireActivity(), f.getString(R.string.err_unauthorized_access), message, () -> { });
            } else if (list.isEmpty()) {
                f.isSearching = true;
                f.errorMessage = f.getString(R.string.err_no_data_found);
                f.updateEmptyView();
            } else {
                f.items.addAll(list);
                f.page++;
                if (Boolean.FALSE.equals(f.isAdLoaded)) {
                    f.adapter = new CategoryAdAdapter(f.requireActivity(), f.items, new CountryClickListener(f));
                    f.recyclerView.setAdapter(f.adapter);
                    f.updateEmptyView();
                } else {
                    f.adapter.notifyDataSetChanged();
                }
            }
        } else {
            f.isSearching = true;
            // When the first page fails, no adapter exists yet, hence the null check before
            // hideProgress.
            if (f.adapter != null) {
                f.adapter.hideProgress();
            }
            f.errorMessage = f.getString(R.string.err_server);
            f.updateEmptyView();
        }
        f.progressBar.setVisibility(View.GONE);
        f.isLoading = false;
    }
}
