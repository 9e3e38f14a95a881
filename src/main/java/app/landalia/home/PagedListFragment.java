package app.landalia.home;

import androidx.fragment.app.Fragment;

/**
 * Paged list screen state read by PagingScrollListener.
 */
public class PagedListFragment extends Fragment {

    public Boolean isOver = false, isLoading = false;
}
