package app.landalia.home;

import androidx.fragment.app.Fragment;

/**
 * Paged list screen state read by PagingScrollListener.
 */
public class FeedListFragment extends Fragment {

    public Boolean isOver = false, isLoading = false;
}
