/*
 * Drives MainActivity under Robolectric to check the search boxes of several screens. It covers
 * the result sections SearchFragment builds for a query, the view-all and tap paths out of those
 * sections, paging on scroll, and the retry row after the backend stops. The helpers are chained
 * in a fixed order: find and submit the toolbar's search item, wait for the visible fragment with
 * a view, lay a RecyclerView out so its rows bind, then pick a section row by its title. State
 * shared between steps lives in AppConfig's static fields and in the inherited server, which some
 * tests stop, replace or fill with extra podcasts before launching.
 */
package app.online.tanzania.radio1;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.landalia.home.CollectionFragment;
import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;
import app.radio.listeners.CategoriesFragment;
import app.radio.listeners.SearchCountriesFragment;
import app.radio.listeners.SearchFragment;
import app.radio.listeners.SearchPodcastsFragment;
import app.radio.listeners.SearchRadioFragment;
import backend.BackendServer;
import config.AppConfig;
import home.DashboardFragment;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import model.HomeSection;
import models.CategoryItem;
import models.RadioStation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The toolbar's search boxes: the dashboard's opens SearchFragment's result sections, the lists' open their search lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {

    /** Types query into the toolbar's search box of the shown screen and submits it. */
    private static void search(MainActivity main, String query) {
        // A one-slot array lets the lambda hand the found item out, since a lambda may only
        // capture effectively final locals.
        MenuItem[] item = new MenuItem[1];
        // Each check first advances the main looper by 20 ms, so findItem can see the item once
        // the menu has been rebuilt; until then it returns null and the check repeats.
        await(() -> {
            // The toolbar rebuilds its menu on the next frame after a screen with a menu is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (item[0] = main.toolbar.getMenu().findItem(R.id.menu_search)) != null;
        });
        // The action view is expanded before the query is set; passing true to setQuery submits
        // the text to the SearchView's query listener as a user's search key would.
        item[0].expandActionView();
        ((SearchView) item[0].getActionView()).setQuery(query, true);
    }

    /** The shown fragment of type, once its view exists. */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // The slot is cleared on every check, so a fragment that was hidden or lost its view since
        // the last pass is not returned; when several match, the last in the manager's list wins.
        Object[] found = new Object[1];
        await(() -> {
            found[0] = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists and it is not hidden, so a screen
                // kept behind another, such as the dashboard under the results, is skipped.
                if (type.isInstance(f) && f.getView() != null && !f.isHidden()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Submits query from whatever screen is shown and returns the SearchFragment once it has
     * either set an adapter on its list or shown its empty view, so callers can read items or the
     * empty state at once.
     */
    private static SearchFragment searchFromDashboard(MainActivity main, String query) {
        search(main, query);
        SearchFragment search = shown(main, SearchFragment.class);
        await(() -> search.recyclerView.getAdapter() != null || search.emptyContainer.getVisibility() == View.VISIBLE);
        return search;
    }

    /**
     * Starts a fresh MainActivity through launchMain and searches from its first screen.
     */
    private SearchFragment searchFromDashboard(String query) {
        return searchFromDashboard(launchMain(), query);
    }

    /** The bound row at position, after laying the list out at the given height. */
    private static View row(RecyclerView list, int position, int height) {
        // Measures and lays the list out by hand at 1080 pixels wide and the given height,
        // repeating until the holder at position is bound. A taller height binds more rows in one
        // pass, which is why section asks for 20000 and the horizontal lists for 600.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, height);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The result section titled title. */
    private static View section(SearchFragment search, String title) {
        // Walks the result rows in adapter order, binding each in turn, and matches the title
        // exactly; contentEquals compares the String with the CharSequence from getText without
        // converting it.
        for (int position = 0; position < search.items.size(); position++) {
            View row = row(search.recyclerView, position, 20000);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_home_title)).getText())) return row;
        }
        // Reached only when no row carries the title; the failure names the missing section.
        throw new AssertionError("no section " + title);
    }

    /** A finger tap on the first item of a section's horizontal list (its touch listener opens it). */
    private static void tapFirst(View section) {
        RecyclerView list = section.findViewById(R.id.rv_home_cat);
        View first = row(list, 0, 600);
        // The centre of the first item, in the list's own coordinates, since getLeft and getTop
        // are relative to the list that receives the events.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP at the same point 50 ms later, both sent to the list rather than
        // the item, so a touch listener on the list receives a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aQueryShowsTheMatchingRadiosInTheResultSections() {
        SearchFragment search = searchFromDashboard("dar");
        assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
        assertEquals(1, search.items.size());
        HomeSection radios = (HomeSection) search.items.get(0);
        assertEquals("radio", radios.type);
        // Names are joined with a trailing bar, so order and count are compared in one string: a
        // single match gives "Dar Morning FM|".
        StringBuilder names = new StringBuilder();
        for (RadioStation r : radios.items) names.append(r.name).append('|');
        assertEquals("Dar Morning FM|", names.toString());
    }

    @Test
    public void aQueryThatMatchesNothingShowsTheEmptyView() {
        SearchFragment search = searchFromDashboard("zzqq");
        // searchFromDashboard can return as soon as an adapter is set, so the empty view is
        // awaited on its own before items are checked.
        await(() -> search.emptyContainer.getVisibility() == View.VISIBLE);
        assertTrue(search.items.isEmpty());
        assertTrue(shows(search.emptyContainer, search.getString(R.string.err_no_data_found)));
    }

    @Test
    public void theRadioSectionsSearchBoxListsTheMatchingRadios() {
        // Built directly rather than through launchMain; the home list must bind at least one row
        // before viewAll can reach the section.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null && home.getChildCount() > 0);
        viewAll(main, "Music for you");
        Fragment[] section = new Fragment[1];
        // The radio section screen is found by a tag equal to the R.string.radio text, and must
        // have a view before its listener is called.
        await(() -> (section[0] = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.radio))) != null
                && section[0].getView() != null);
        ((HomeSectionFragment) section[0]).queryListener.onQueryTextSubmit("dar");
        // The query went straight to the section's queryListener, not through the toolbar; this
        // waits for a SearchRadioFragment with a view that has either items or its empty layout
        // showing.
        SearchRadioFragment[] search = new SearchRadioFragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchRadioFragment && f.getView() != null) search[0] = (SearchRadioFragment) f;
            }
            return search[0] != null && (!search[0].items.isEmpty() || search[0].emptyLayout.getVisibility() == View.VISIBLE);
        });
        StringBuilder names = new StringBuilder();
        // items holds Object entries, so only RadioStation entries are named.
        for (Object o : search[0].items) if (o instanceof RadioStation) names.append(((RadioStation) o).name).append('|');
        assertEquals("Dar Morning FM|", names.toString());
        assertEquals(View.VISIBLE, search[0].recyclerView.getVisibility());
    }

    @Test
    public void aQueryShowsItsSectionsForRadiosAndCategories() {
        SearchFragment search = searchFromDashboard("news");
        // Each section is written as type, a colon, its station names from items and then its
        // category names from categories. So "news" should give a radio section and then a
        // category section.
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

    @Test
    public void theDashboardsSearchBoxOpensTheResultsWhichSearchAgainAndBackReturnsToTheDashboard() {
        MainActivity main = launchMain();
        // The dashboard is captured before searching, so its hidden state can be checked once the
        // results open above it.
        DashboardFragment dashboard = shown(main, DashboardFragment.class);
        SearchFragment search = searchFromDashboard(main, "dar morning");
        // The stored query has its space encoded: "dar morning" becomes "dar%20morning", while the
        // one-word "news" below is kept as typed.
        assertEquals("dar%20morning", AppConfig.searchText);
        assertEquals("Dar Morning FM|", names(((HomeSection) search.items.get(0)).items));
        assertTrue(dashboard.isHidden());
        assertEquals(main.getString(R.string.search), main.getSupportActionBar().getTitle());
        // The results screen's own box searches again in place.
        search(main, "news");
        // Searching again reuses the same SearchFragment instance, whose items change to the two
        // sections for "news".
        await(() -> search.items.size() == 2 && search.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("news", AppConfig.searchText);
        main.onBackPressed();
        // Both the dashboard showing again and the results being removed are awaited, since the
        // change need not be complete when onBackPressed returns.
        await(() -> !dashboard.isHidden() && search.isRemoving());
        assertEquals(main.getString(R.string.nav_home), main.getSupportActionBar().getTitle());
    }

    @Test
    public void viewAllOfEachResultSectionOpensItsSearchList() {
        MainActivity main = launchMain();
        // "u" matches a radio, a category, a country and a podcast.
        SearchFragment search = searchFromDashboard(main, "u");
        assertEquals(4, search.items.size());

        // Each view-all opens that section's list screen; back is pressed after each so the next
        // section lookup runs on the results screen again.
        section(search, "Radio").findViewById(R.id.ll_home_view_all).performClick();
        SearchRadioFragment radios = shown(main, SearchRadioFragment.class);
        // Each list screen is read only after a field it sets becomes non-null: resultsListener
        // here, the adapters below.
        await(() -> radios.resultsListener != null);
        assertEquals("Arusha Sports Live|", names(radios.items));
        main.onBackPressed();

        section(search, "Categories").findViewById(R.id.ll_home_view_all).performClick();
        CategoriesFragment categories = shown(main, CategoriesFragment.class);
        await(() -> categories.categoryAdapter != null);
        assertEquals("Music|", names(categories.items));
        main.onBackPressed();

        section(search, "Countries").findViewById(R.id.ll_home_view_all).performClick();
        SearchCountriesFragment countries = shown(main, SearchCountriesFragment.class);
        await(() -> countries.adapter != null);
        assertEquals("Uganda|", names(countries.items));
        main.onBackPressed();

        section(search, "Podcasts").findViewById(R.id.ll_home_view_all).performClick();
        SearchPodcastsFragment podcasts = shown(main, SearchPodcastsFragment.class);
        await(() -> podcasts.adapter != null);
        assertEquals("Business Weekly|", names(podcasts.items));
        // The podcast list is left open, so the toolbar title belongs to it.
        assertEquals(main.getString(R.string.search_podcasts), main.getSupportActionBar().getTitle());
    }

    @Test
    public void tappingAResultInASectionPlaysTheRadioOrOpensItsList() {
        MainActivity main = launchMain();
        SearchFragment search = searchFromDashboard(main, "u");

        // The radio item is clicked on its own rl_radio_home view, while the other sections are
        // tapped through touch events on their lists.
        row(section(search, "Radio").findViewById(R.id.rv_home_cat), 0, 600).findViewById(R.id.rl_radio_home).performClick();
        // Robolectric records the started service intent instead of running PlayerService, so the
        // request is read from the application shadow.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", play.getAction());
        // AppConfig.playlist and playPos together tell which station the play request refers to.
        assertEquals("Arusha Sports Live", ((RadioStation) AppConfig.playlist.get(AppConfig.playPos)).name);

        tapFirst(section(search, "Categories"));
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(main.getString(R.string.categories), category.getStringExtra("type"));
        assertEquals("Music", category.getStringExtra("name"));

        tapFirst(section(search, "Countries"));
        Intent country = shadowOf(main).getNextStartedActivity();
        // Countries open an intent with type set to the countries text; only its extras are
        // checked here.
        assertEquals(main.getString(R.string.countries), country.getStringExtra("type"));
        assertEquals("Uganda", country.getStringExtra("name"));

        tapFirst(section(search, "Podcasts"));
        Intent podcast = shadowOf(main).getNextStartedActivity();
        assertEquals(PodcastsByActivity.class.getName(), podcast.getComponent().getClassName());
        assertEquals("2", podcast.getStringExtra("id"));
        assertEquals("Business Weekly", podcast.getStringExtra("name"));
    }

    @Test
    public void thePodcastGridsSearchBoxListsTheMatchingPodcastsAndATapOpensOne() {
        MainActivity main = launchMain();
        // The podcast grid must be shown first, so the toolbar's search item belongs to it and
        // opens SearchPodcastsFragment.
        viewAll(main, "Podcasts");
        shown(main, CollectionFragment.class);
        search(main, "stories");
        SearchPodcastsFragment podcasts = shown(main, SearchPodcastsFragment.class);
        await(() -> podcasts.adapter != null);
        assertEquals("Swahili Stories|", names(podcasts.items));
        assertEquals(View.VISIBLE, podcasts.recyclerView.getVisibility());

        // Its own box searches again; a query that matches nothing shows the empty view.
        search(main, "zzqq");
        await(() -> podcasts.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(shows(podcasts.emptyLayout, main.getString(R.string.err_no_data_found)));
        search(main, "business");
        await(() -> podcasts.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("Business Weekly|", names(podcasts.items));

        // A height of 2000 lets the first grid item bind, so its image can be clicked.
        row(podcasts.recyclerView, 0, 2000).findViewById(R.id.iv_albums).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PodcastsByActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("Business Weekly", next.getStringExtra("name"));
    }

    @Test
    public void theLatestListsSearchBoxListsTheMatchingRadiosAndATapPlaysOne() {
        MainActivity main = launchMain();
        // Opens the latest list through the navigation menu's item action rather than a click on
        // the drawer.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_latest, 0);
        shown(main, LatestFragment.class);
        search(main, "mo");
        SearchRadioFragment radios = shown(main, SearchRadioFragment.class);
        await(() -> radios.resultsListener != null);
        // "mo" matches two stations, in this order.
        assertEquals("Dar Morning FM|Mombasa Coast|", names(radios.items));

        // Position 1 is tapped, so playPos shows the tapped index rather than the first.
        row(radios.recyclerView, 1, 2000).findViewById(R.id.rl_radio_list).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", play.getAction());
        // addedFrom names the screen that built the playlist, and the whole result list becomes
        // the playlist.
        assertEquals("searchradio", AppConfig.addedFrom);
        assertEquals("Dar Morning FM|Mombasa Coast|", names(AppConfig.playlist));
        assertEquals(1, AppConfig.playPos);
    }

    @Test
    public void scrollingToTheEndOfTheRadioResultsLoadsTheNextPage() {
        MainActivity main = launchMain();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_latest, 0);
        shown(main, LatestFragment.class);
        // "a" matches all 12 radios: a page holds 10.
        search(main, "a");
        SearchRadioFragment radios = shown(main, SearchRadioFragment.class);
        await(() -> radios.resultsListener != null);
        // The first load fills exactly one page of PAGE_SIZE stations.
        assertEquals(BackendServer.PAGE_SIZE, radios.items.size());
        // Laying the list out first gives it a height, so scrollBy reaches the end and starts the
        // next load.
        row(radios.recyclerView, 0, 600);
        radios.recyclerView.scrollBy(0, 5000);
        await(() -> radios.items.size() == 12);
        // Two loads leave the page counter at 3.
        assertEquals(3, radios.page);
    }

    @Test
    public void scrollingToTheEndOfThePodcastResultsLoadsTheNextPage() {
        // The data file has two podcasts; ten more that match the query make a second page.
        JsonArray all = server.data.getAsJsonArray("podcasts");
        // Adds PAGE_SIZE podcasts with pid 101 upward, named "Coast Stories 1" to "Coast Stories
        // 10". With "Swahili Stories", "stories" then matches 11: a full page of 10 and a second
        // page of 1.
        for (int i = 1; i <= BackendServer.PAGE_SIZE; i++) {
            JsonObject podcast = new JsonObject();
            podcast.addProperty("pid", String.valueOf(100 + i));
            podcast.addProperty("podcast_name", "Coast Stories " + i);
            podcast.addProperty("podcast_image", "http://{host}/media/pod1.png");
            all.add(podcast);
        }
        // The data is changed before launch, so every request in this test sees the added
        // podcasts.
        MainActivity main = launchMain();
        SearchFragment search = searchFromDashboard(main, "stories");
        section(search, "Podcasts").findViewById(R.id.ll_home_view_all).performClick();
        SearchPodcastsFragment podcasts = shown(main, SearchPodcastsFragment.class);
        await(() -> podcasts.adapter != null);
        assertEquals(BackendServer.PAGE_SIZE, podcasts.items.size());
        row(podcasts.recyclerView, 0, 300);
        podcasts.recyclerView.scrollBy(0, 5000);
        await(() -> podcasts.items.size() == BackendServer.PAGE_SIZE + 1);
        // Index 10, the eleventh match, is the only item on the second page: the last added
        // podcast.
        assertEquals("Coast Stories 10|", names(podcasts.items.subList(10, 11)));
        assertEquals(3, podcasts.page);
    }

    @Test
    public void theRetryRowReloadsTheResultsOnceTheBackendAnswersAgain() throws Exception {
        MainActivity main = launchMain();
        // The backend is stopped before searching, so the first request fails and the results
        // screen shows the server error.
        server.stop();
        SearchFragment search = searchFromDashboard(main, "dar");
        await(() -> search.emptyContainer.getVisibility() == View.VISIBLE);
        assertTrue(shows(search.emptyContainer, main.getString(R.string.err_server)));

        // A new server replaces the stopped one; start(0) returns the address the app uses from
        // now on, stored in AppConfig.serverUrl.
        server = new BackendServer();
        AppConfig.serverUrl = server.start(0);
        search.emptyContainer.findViewById(R.id.ll_empty_try).performClick();
        // The retry shows the empty view's progress bar at once, before any answer arrives.
        assertEquals(View.VISIBLE, search.emptyContainer.findViewById(R.id.pb_empty).getVisibility());
        // Advances the clock 100 ms per check so the retried request and its delivery can run.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return search.recyclerView.getVisibility() == View.VISIBLE;
        });
        assertEquals("Dar Morning FM|", names(((HomeSection) search.items.get(0)).items));
        // Once results arrive, the empty view is no longer shown.
        assertFalse(search.emptyContainer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void thePodcastSearchsRetryRowReloadsItsList() throws Exception {
        MainActivity main = launchMain();
        SearchFragment search = searchFromDashboard(main, "stories");
        // Stopped after the results have loaded but before view-all, so only the podcast list's
        // own request fails.
        server.stop();
        section(search, "Podcasts").findViewById(R.id.ll_home_view_all).performClick();
        SearchPodcastsFragment podcasts = shown(main, SearchPodcastsFragment.class);
        await(() -> podcasts.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(shows(podcasts.emptyLayout, main.getString(R.string.err_server)));

        server = new BackendServer();
        AppConfig.serverUrl = server.start(0);
        podcasts.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return podcasts.adapter != null;
        });
        assertEquals("Swahili Stories|", names(podcasts.items));
        assertEquals(View.VISIBLE, podcasts.recyclerView.getVisibility());
    }
}
