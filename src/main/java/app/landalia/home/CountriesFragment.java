package app.landalia.home;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.CategoryAdAdapter;
import app.home3.ApiLoadTask;
import app.net.TaggedHolder;
import app.online.tanzania.radio1.R;
import models.CountryItem;
import okhttp3.RequestBody;

/**
 * The countries screen of the drawer: cou_list page by page (PagingScrollListener mode 8,
 * FragmentSpanLookup mode 3), or a home section's countries. The search menu opens the country
 * search (TaggedHolder kind 9); a tap opens RadioByActivity for the country.
 */
public class CountriesFragment extends GridListFragment {

    public CategoryAdAdapter adapter;

    public final TaggedHolder queryListener = new TaggedHolder(this, 9);

    // The page's answer (ApiLoadTask kind 1); Fragment has its own onStart, so it is a listener of its own.
    public final callbacks.CountryListener loadListener = new callbacks.CountryListener() {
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
        return 3;
    }

    @Override
    int scrollMode() {
        return 8;
    }

    @Override
    String listMethod() {
        return "cou_list";
    }

    @Override
    int noDataMessage() {
        return R.string.err_no_data_found;
    }

    @Override
    int type() {
        return R.string.countries;
    }

    @Override
    void load(RequestBody request) {
        new ApiLoadTask(loadListener, request).execute();
    }

    @Override
    void showItems() {
        adapter = new CategoryAdAdapter(requireActivity(), items, this);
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
        return ((CountryItem) items.get(position)).id;
    }

    @Override
    String itemName(int position) {
        return ((CountryItem) items.get(position)).name;
    }
}
