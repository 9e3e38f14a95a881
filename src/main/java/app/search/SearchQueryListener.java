package app.search;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import app.radio.listeners.SearchPodcastsFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;

/**
 * Search box of the podcast grid (CollectionFragment): a submitted query (spaces as %20) opens
 * the podcast search results in the main screen.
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
        activity.showFragment(new SearchPodcastsFragment(), activity.getString(app.online.tanzania.radio1.R.string.search_podcasts), activity.fragmentManager);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
