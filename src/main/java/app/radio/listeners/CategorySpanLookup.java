/*
 * Tells the grid of CategoriesFragment how many spans each position takes. It reads the fragment's
 * categoryAdapter and layoutManager on every call, so both must be set before the grid lays out.
 */
package app.radio.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CategorySpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final int mode;
    public final CategoriesFragment fragment;

    public CategorySpanLookup(CategoriesFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    // The footer position (and in mode 1 also view type -2) spans the whole row.
    @Override
    public final int getSpanSize(int i) {
        // In mode 0 only the footer widens. With 12 items on a 3-span grid, position 12 returns 3
        // and positions 0 to 11 return 1 each.
        switch (mode) {

            case 0:
                return (i == fragment.categoryAdapter.items.size()) ? fragment.layoutManager.getSpanCount() : 1;


            default:
                if (fragment.categoryAdapter.getItemViewType(i) == -2 || i == fragment.categoryAdapter.items.size()) {
                    return fragment.layoutManager.getSpanCount();
                }
                return 1;


        }
    }
}
