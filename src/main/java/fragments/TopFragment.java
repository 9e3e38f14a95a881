package fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List screen whose list the scroll-to-top button returns to the first row.
 */
public class TopFragment extends Fragment {

    public RecyclerView recyclerView;
}
