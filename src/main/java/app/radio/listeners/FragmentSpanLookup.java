/*
 * Span-size lookup shared by five grid fragments, chosen by mode: 0 is SearchCountriesFragment, 1
 * is SearchPodcastsFragment, 2 is the home CategoriesFragment, 3 is CountriesFragment, and any
 * other value is CollectionFragment. In every mode, a row whose adapter view type is -2, or the
 * footer position equal to the adapter's item count, spans the full grid width. Every other row
 * takes one span. The fragment is cast on each call, so a mode that does not match the fragment's
 * class throws ClassCastException during layout.
 */
package app.radio.listeners;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import app.landalia.home.CollectionFragment;
import app.landalia.home.CountriesFragment;

public final class FragmentSpanLookup extends GridLayoutManager.SpanSizeLookup {

    // Selects which kind of fragment holds the adapter and grid to look at.
    public final int mode;
    public final Fragment fragment;

    public FragmentSpanLookup(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // View type -2 and the footer position span the whole row.
    @Override
    public final int getSpanSize(int i) {
        // With 10 items on a 3-span grid, position 10 returns 3, and so does any position whose
        // view type is -2. Other positions return 1.
        switch (mode) {
            case 0:
                SearchCountriesFragment countries = (SearchCountriesFragment) fragment;
                if (countries.adapter.getItemViewType(i) == -2 || i == countries.adapter.items.size()) {
                    return countries.gridManager.getSpanCount();
                }
                return 1;


            case 1:
                SearchPodcastsFragment podcasts = (SearchPodcastsFragment) fragment;
                if (podcasts.adapter.getItemViewType(i) == -2 || i == podcasts.adapter.items.size()) {
                    return podcasts.gridManager.getSpanCount();
                }
                return 1;


            case 2:
                // The fully qualified name distinguishes the home CategoriesFragment from the
                // CategoriesFragment in this package.
                app.landalia.home.CategoriesFragment gridFragment = (app.landalia.home.CategoriesFragment) fragment;
                if (gridFragment.adapter.getItemViewType(i) == -2 || i == gridFragment.adapter.items.size()) {
                    return gridFragment.gridManager.getSpanCount();
                }
                return 1;


            case 3:
                CountriesFragment pagedGridFragment = (CountriesFragment) fragment;
                if (pagedGridFragment.adapter.getItemViewType(i) == -2 || i == pagedGridFragment.adapter.items.size()) {
                    return pagedGridFragment.gridManager.getSpanCount();
                }
                return 1;


            // Same rule with the test inverted. On a 3-span grid with 9 items, an ordinary row at
            // position 4 gets 1 and position 9 gets 3.
            default:
                CollectionFragment collection = (CollectionFragment) fragment;
                if (collection.adapter.getItemViewType(i) != -2 && i != collection.adapter.items.size()) {
                    return 1;
                }
                return collection.gridLayoutManager.getSpanCount();
        }
    }
}
