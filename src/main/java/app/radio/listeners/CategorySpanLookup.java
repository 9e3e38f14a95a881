package app.radio.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CategorySpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final int mode;
    public final CategoriesFragment fragment;

    public CategorySpanLookup(CategoriesFragment categoriesFragment, int i) {
        this.mode = i;
        this.fragment = categoriesFragment;
    }

    // The footer position (and in mode 1 also view type -2) spans the whole row.
    @Override
    public final int getSpanSize(int i) {
        switch (mode) {

            case 0:
                CategoriesFragment categoriesFragment = fragment;
                // A position equal to items.size() is the one past the last item, the footer.
                return (i == categoriesFragment.categoryAdapter.items.size()) ? categoriesFragment.layoutManager.getSpanCount() : 1;


            default:
                CategoriesFragment categoriesFragment2 = fragment;
                // Any mode other than 0 also spans rows whose view type is -2.
                if (categoriesFragment2.categoryAdapter.getItemViewType(i) == -2 || i == categoriesFragment2.categoryAdapter.items.size()) {
                    return categoriesFragment2.layoutManager.getSpanCount();
                }
                return 1;


        }
    }
}
