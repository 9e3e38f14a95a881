package app.landalia.home;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.home.NativeAdAdapter;

/**
 * Paged grid screen state read by FragmentSpanLookup and PagingScrollListener.
 */
public class PagedGridFragment extends Fragment {

    public NativeAdAdapter adapter;
    public GridLayoutManager gridManager;
    public Boolean isOver = false, isLoading = false;
}
