package app.online.tanzania.radio1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;
import app.radio.listeners.SearchFragment;
import app.radio.listeners.SearchRadioFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import model.HomeSection;
import models.RadioStation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search box of a main-screen list: a query opens SearchFragment with the backend's matching sections. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    @Before
    public void clearSearch() {
        AppConfig.searchText = "";
    }

    private static SearchFragment searchFromLatest(String query) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null);
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_latest, 0);
        Fragment[] latest = new Fragment[1];
        await(() -> (latest[0] = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.latest))) != null
                && latest[0].getView() != null);
        ((LatestFragment) latest[0]).queryListener.onQueryTextSubmit(query);
        Fragment[] search = new Fragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchFragment && f.getView() != null) search[0] = f;
            }
            if (search[0] == null) return false;
            SearchFragment s = (SearchFragment) search[0];
            return s.recyclerView.getAdapter() != null || s.emptyContainer.getVisibility() == View.VISIBLE;
        });
        return (SearchFragment) search[0];
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aQueryShowsTheMatchingRadiosInTheResultSections() {
        SearchFragment search = searchFromLatest("dar");
        assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
        assertEquals(1, search.items.size());
        HomeSection radios = (HomeSection) search.items.get(0);
        assertEquals("radio", radios.type);
        StringBuilder names = new StringBuilder();
        for (RadioStation r : radios.items) names.append(r.name).append('|');
        assertEquals("Dar Morning FM|", names.toString());
    }

    @Test
    public void aQueryThatMatchesNothingShowsTheEmptyView() {
        SearchFragment search = searchFromLatest("zzqq");
        await(() -> search.emptyContainer.getVisibility() == View.VISIBLE);
        assertTrue(search.items.isEmpty());
        assertTrue(shows(search.emptyContainer, search.getString(R.string.err_no_data_found)));
    }

    private static void viewAll(MainActivity main, String title) {
        RecyclerView home = main.findViewById(R.id.rv_home);
        for (int position = 0; position < home.getAdapter().getItemCount(); position++) {
            home.scrollToPosition(position);
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 1080, 20000);
            RecyclerView.ViewHolder holder = home.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                TextView rowTitle = holder.itemView.findViewById(R.id.tv_home_title);
                if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                    holder.itemView.findViewById(R.id.ll_home_view_all).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void theRadioSectionsSearchBoxListsTheMatchingRadios() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null && home.getChildCount() > 0);
        viewAll(main, "Music for you");
        Fragment[] section = new Fragment[1];
        await(() -> (section[0] = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.radio))) != null
                && section[0].getView() != null);
        ((HomeSectionFragment) section[0]).queryListener.onQueryTextSubmit("dar");
        SearchRadioFragment[] search = new SearchRadioFragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchRadioFragment && f.getView() != null) search[0] = (SearchRadioFragment) f;
            }
            return search[0] != null && (!search[0].items.isEmpty() || search[0].emptyLayout.getVisibility() == View.VISIBLE);
        });
        StringBuilder names = new StringBuilder();
        for (Object o : search[0].items) if (o instanceof RadioStation) names.append(((RadioStation) o).name).append('|');
        assertEquals("Dar Morning FM|", names.toString());
        assertEquals(View.VISIBLE, search[0].recyclerView.getVisibility());
    }

    @Test
    public void aQueryShowsItsSectionsForRadiosAndCategories() {
        SearchFragment search = searchFromLatest("news");
        StringBuilder shown = new StringBuilder();
        for (Object o : search.items) {
            HomeSection section = (HomeSection) o;
            shown.append(section.type).append(':');
            for (RadioStation r : section.items) shown.append(r.name).append(',');
            for (models.CategoryItem c : section.categories) shown.append(c.name).append(',');
            shown.append('|');
        }
        assertEquals("radio:Dodoma News 24,|category:News,|", shown.toString());
        assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
    }
}
