package app.search;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.radio.listeners.SearchFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;

/**
 * Search box of a list fragment: a submitted query (spaces as %20) opens the search results in
 * the main screen.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final Fragment fragment;
    public final int mode;

    public SearchQueryListener(Fragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        AppConfig.searchText = query.replace(" ", "%20");
        MainActivity activity = (MainActivity) fragment.requireActivity();
        activity.showFragment(new SearchFragment(), activity.getString(app.online.tanzania.radio1.R.string.search), activity.fragmentManager);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
