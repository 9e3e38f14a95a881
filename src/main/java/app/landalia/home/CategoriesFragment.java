package app.landalia.home;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.CategoryAdapter;
import app.home3.ApiLoadTask;
import app.imagecache2.CallbackHub;
import app.online.tanzania.radio1.R;
import models.CategoryItem;
import okhttp3.RequestBody;

/**
 * The categories screen of the drawer and the third bottom toggle: cat_list page by page
 * (PagingScrollListener mode 7, FragmentSpanLookup mode 2), or a home section's categories. The
 * search menu opens the category search (CallbackHub); a tap opens RadioByActivity for the category.
 */
public class CategoriesFragment extends GridListFragment {

    public CategoryAdapter adapter;

    // CallbackHub opens the category search over this screen; its query callbacks do not read the mode.
    public final CallbackHub queryListener = new CallbackHub(this, 12);

    // The page's answer (ApiLoadTask kind 0); Fragment has its own onStart, so it is a listener of its own.
    public final callbacks.CategoryListener loadListener = new callbacks.CategoryListener() {
        @Override
        public void onStart() {
            showProgress();
        }

        @Override
        public void onEnd(String success, String verifyStatus, String message, ArrayList list) {
            onLoaded(success, verifyStatus, message, list);
        }
    };

    @Override
    int spanMode() {
        return 2;
    }

    @Override
    int scrollMode() {
        return 7;
    }

    @Override
    String listMethod() {
        return "cat_list";
    }

    @Override
    int noDataMessage() {
        return R.string.err_no_cat_found;
    }

    @Override
    int type() {
        return R.string.categories;
    }

    @Override
    void load(RequestBody request) {
        new ApiLoadTask(loadListener, request).execute();
    }

    @Override
    void showItems() {
        adapter = new CategoryAdapter(requireActivity(), items, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    RecyclerView.Adapter adapter() {
        return adapter;
    }

    @Override
    void hideFooter() {
        adapter.hideProgress();
    }

    @Override
    SearchView.OnQueryTextListener queryListener() {
        return queryListener;
    }

    @Override
    String itemId(int position) {
        return ((CategoryItem) items.get(position)).id;
    }

    @Override
    String itemName(int position) {
        return ((CategoryItem) items.get(position)).name;
    }
}
