/*
 * Handles a "View all" tap in a search result section. kind picks a search fragment and a title
 * string; the fragment is then added over the visible one in a transaction that goes on the back
 * stack, so Back returns to the results. The adapter's context must be the MainActivity, since the
 * cast needs it for the fragment manager, the action bar and the badges.
 */
package app.home;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.radio.listeners.CategoriesFragment;
import app.radio.listeners.SearchPodcastsFragment;
import app.radio.listeners.SearchCountriesFragment;
import app.radio.listeners.SearchRadioFragment;
import app.online.tanzania.radio1.R;

import lantevik.landalia.activity.MainActivity;
/**
 * "View all" of a search result section (SearchFragment): kind 0 categories, 1 countries, 2 podcasts,
 * 3 radio. The section's search list for AppConfig.searchText is added over the current fragment,
 * as in app.home2.HomeClickListener.
 */
public final class ViewAllClickListener implements View.OnClickListener {

    public final HomeSectionAdapter adapter;
    public final int kind;

    public ViewAllClickListener(HomeSectionAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) adapter.context;
        Fragment fragment;
        int title;
        // Any kind other than 0, 1 or 2 falls to the radio search, so kind 3 and kind 7 both open
        // SearchRadioFragment.
        switch (kind) {
            case 0: fragment = new CategoriesFragment(); title = R.string.search_categories; break;
            case 1: fragment = new SearchCountriesFragment(); title = R.string.search_countries; break;
            case 2: fragment = new SearchPodcastsFragment(); title = R.string.search_podcasts; break;
            default: fragment = new SearchRadioFragment(); title = R.string.search_radio; break;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The fragment hidden is the one whose index equals the back-stack count: with no entries
        // that is fragment 0, with one entry fragment 1. This holds only while each screen above
        // the first was added with exactly one back-stack entry.
        transaction.hide(fm.getFragments().get(fm.getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, activity.getString(title));
        // One title string serves as the fragment's tag, the back-stack entry name and the action
        // bar title.
        transaction.addToBackStack(activity.getString(title));
        transaction.commit();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(activity.getString(title));
        }
        activity.updateBadges(5);
    }
}
