/*
 * Checks MainActivity's navigation. Drawer items, the five bottom toggles and home View all links
 * each show a tagged fragment or start an activity. Afterwards the action bar title, the active
 * toggle and the checked drawer item must agree. Helpers wait for a fragment by tag until its
 * first RecyclerView shows rows, then lay that list out tall enough to bind every row and collect
 * its visible texts. Back handling is checked in order: drawer, sliding panel, back stack, then an
 * exit dialog. Paging tests grow server.data past one page and scroll to load the rest.
 */
package app.online.tanzania.radio1;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.landalia.home.CategoriesFragment;
import app.landalia.home.CollectionFragment;
import app.landalia.home.CountriesFragment;
import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;
import app.radio.listeners.SearchCountriesFragment;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SignInActivity;
import screens.RecentlyFragment;
import screens.TrendingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests that change server.data do so before launchMain, so the first requests already see the
 * change.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTest {
    /** The shown fragment with this tag, once its list shows rows. */
    private static <T extends Fragment> T shown(MainActivity main, String tag, Class<T> type) {
        // Runs on each await poll. The fragment must exist under the tag, have a view and not be
        // hidden, since a hidden fragment stays in the manager while another screen shows. Its
        // first RecyclerView must also be visible with at least one child row.
        Fragment[] found = new Fragment[1];
        await(() -> {
            found[0] = main.getSupportFragmentManager().findFragmentByTag(tag);
            if (found[0] == null || found[0].getView() == null || found[0].isHidden()) return false;
            RecyclerView list = list(found[0].getView());
            return list != null && list.getVisibility() == View.VISIBLE && list.getChildCount() > 0;
        });
        return type.cast(found[0]);
    }

    /**
     * Depth-first search returning the first RecyclerView at or under root, or null. It finds the
     * list even when the fragment's layout wraps it in other views.
     */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts the rows of the fragment's list show, with layout done. */
    private static List<String> texts(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        // Lays the list out at 1080 by 20000 pixels so every row binds, since Robolectric runs no
        // layout pass. It then collects texts from the list's visible views in tree order.
        RecyclerView list = list(fragment.getView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Skips any view that is not VISIBLE together with its whole subtree, so hidden or gone
        // labels do not count. Empty texts are dropped, and a ViewGroup's children are walked in
        // order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Opens the drawer with animation, then fires the menu item's action directly without touching
     * any row. tapDrawerRow, in contrast, clicks the laid-out row.
     */
    private static void drawer(MainActivity main, int item) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        main.navigationView.getMenu().performIdentifierAction(item, 0);
    }

    private static void assertShows(List<String> texts, String... names) {
        for (String name : names) {
            // On failure the message holds the missing name and the whole collected list, showing
            // what the screen did show.
            assertTrue(name + " not in " + texts, texts.contains(name));
        }
    }

    @Test
    public void drawerListItemsOpenTheirScreensWithTheServersData() {
        MainActivity main = launchMain();

        drawer(main, R.id.nav_latest);
        LatestFragment latest = shown(main, main.getString(R.string.latest), LatestFragment.class);
        // Latest shows the two stations and leaves out another. Choosing it closes the drawer,
        // sets the title to the latest string, and makes the Latest toggle active in place of
        // Home.
        assertShows(texts(latest), "Dar Morning FM", "Lake Victoria FM");
        assertFalse(texts(latest).contains("Tanga Classic"));
        assertEquals(main.getString(R.string.latest), main.getSupportActionBar().getTitle());
        assertTrue(main.latestToggle.isActive());
        assertFalse(main.homeToggle.isActive());
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        drawer(main, R.id.nav_trending);
        TrendingFragment trending = shown(main, main.getString(R.string.trending), TrendingFragment.class);
        assertTrue(main.mostToggle.isActive());
        assertEquals(main.getString(R.string.trending), main.getSupportActionBar().getTitle());
        assertFalse(texts(trending).isEmpty());

        drawer(main, R.id.nav_recently);
        RecentlyFragment recently = shown(main, main.getString(R.string.recently), RecentlyFragment.class);
        // Recently must include three stations and leave out a fourth, and its toggle becomes
        // active.
        assertShows(texts(recently), "Dar Morning FM", "Arusha Sports Live", "Nairobi Hits");
        assertFalse(texts(recently).contains("Kilimanjaro Beats"));
        assertTrue(main.restoreToggle.isActive());

        drawer(main, R.id.nav_home);
        // Home pops the back stack to zero and shows the dashboard fragment again. The await waits
        // for both before the toggle and title are checked.
        await(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0
                && main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.dashboard)).isVisible());
        assertTrue(main.homeToggle.isActive());
        assertEquals(main.getString(R.string.dashboard), main.getSupportActionBar().getTitle());
    }

    @Test
    public void drawerScreenItemsOpenTheirActivities() {
        MainActivity main = launchMain();
        drawer(main, R.id.nav_fav);
        // With no user logged in here, favourites starts SignInActivity instead of a list.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), login.getComponent().getClassName());

        drawer(main, R.id.nav_settings);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        drawer(main, R.id.nav_login);
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The profile item stays hidden in this logged-out state.
        assertFalse(main.navigationView.getMenu().findItem(R.id.nav_profile).isVisible());
    }

    @Test
    public void latestPagesOnScroll() {
        MainActivity main = launchMain();
        // The toggle click loads a first page of 10 items. Scrolling 5000 pixels reaches the end
        // and loads the remaining two, 12 in all. Scrolling to position 11 brings the last rows
        // into view before their titles are read.
        main.latestToggle.performClick();
        LatestFragment latest = shown(main, main.getString(R.string.latest), LatestFragment.class);
        assertEquals(10, latest.items.size());
        latest.recycler.scrollBy(0, 5000);
        await(() -> latest.items.size() == 12);
        latest.recycler.scrollToPosition(11);
        assertShows(texts(latest), "Serengeti Jazz", "Tanga Classic");
    }

    @Test
    public void bottomTogglesSwitchFragmentsAndBadges() {
        MainActivity main = launchMain();
        // The five toggle labels are joined with bars and compared as one string, so a wrong label
        // on any toggle fails with all five visible.
        assertEquals("Home|Latest|Trending|Categories|Recently Played", main.homeToggle.getText() + "|"
                + main.latestToggle.getText() + "|" + main.mostToggle.getText() + "|" + main.categoryToggle.getText() + "|"
                + main.restoreToggle.getText());
        // Each toggle makes itself active, turns the previous one off and checks the matching
        // drawer item, keeping both navigation controls in step.
        main.mostToggle.performClick();
        shown(main, main.getString(R.string.trending), TrendingFragment.class);
        assertTrue(main.mostToggle.isActive());
        assertFalse(main.homeToggle.isActive());
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_trending).isChecked());

        main.restoreToggle.performClick();
        RecentlyFragment recently = shown(main, main.getString(R.string.recently), RecentlyFragment.class);
        assertShows(texts(recently), "Dar Morning FM", "Nairobi Hits");
        assertTrue(main.restoreToggle.isActive());
        assertFalse(main.mostToggle.isActive());
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_recently).isChecked());

        main.homeToggle.performClick();
        // Home waits until the dashboard is visible and the back stack is empty.
        await(() -> main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.dashboard)).isVisible()
                && main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertTrue(main.homeToggle.isActive());
        assertFalse(main.restoreToggle.isActive());
    }
    @Test
    public void viewAllOfARadioSectionListsItsRadios() {
        MainActivity main = launchMain();
        viewAll(main, "Music for you");
        // Music for you lists its own radios in the fragment tagged radio and leaves out a station
        // outside it. The section title appears in the action bar and Home is no longer active.
        HomeSectionFragment section = shown(main, main.getString(R.string.radio), HomeSectionFragment.class);
        List<String> texts = texts(section);
        assertShows(texts, "Kilimanjaro Beats", "Zanzibar Taarab", "Serengeti Jazz", "Tanga Classic");
        assertFalse(texts.contains("Dar Morning FM"));
        assertEquals("Music for you", main.getSupportActionBar().getTitle());
        assertFalse(main.homeToggle.isActive());
    }

    @Test
    public void viewAllOfPodcastsShowsTheCollectionGrid() {
        MainActivity main = launchMain();
        viewAll(main, "Podcasts");
        // Podcasts opens a CollectionFragment under the podcasts tag.
        CollectionFragment collection = shown(main, main.getString(R.string.podcasts), CollectionFragment.class);
        assertShows(texts(collection), "Swahili Stories");
        assertEquals("Podcasts", main.getSupportActionBar().getTitle());
    }

    /** The drawer's row with this title is tapped, as a user does (the menu then checks it). */
    private static void tapDrawerRow(MainActivity main, String title) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView menu = list(main.navigationView);
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            List<String> texts = new ArrayList<>();
            collect(row, texts);
            if (row.hasOnClickListeners() && texts.contains(title)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }

    @Test
    public void toggleThreeOpensTheCategoriesScreen() {
        MainActivity main = launchMain();
        // Toggle three opens categories. Its title, its active toggle and the checked drawer item
        // all switch to categories.
        main.categoryToggle.performClick();
        CategoriesFragment categories = shown(main, main.getString(R.string.categories), CategoriesFragment.class);
        assertShows(texts(categories), "News", "Music", "Sports", "Gospel");
        assertEquals(main.getString(R.string.categories), main.getSupportActionBar().getTitle());
        assertTrue(main.categoryToggle.isActive());
        assertFalse(main.homeToggle.isActive());
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_categories).isChecked());
    }

    @Test
    public void drawerCountriesOpensTheCountriesScreen() {
        MainActivity main = launchMain();
        // Countries is chosen by clicking its drawer row rather than firing the menu action, so
        // the checked state comes from the drawer's own click handling.
        tapDrawerRow(main, main.getString(R.string.countries));
        CountriesFragment countries = shown(main, main.getString(R.string.countries), CountriesFragment.class);
        assertShows(texts(countries), "Tanzania", "Kenya", "Uganda");
        assertEquals(main.getString(R.string.countries), main.getSupportActionBar().getTitle());
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_countries).isChecked());
        // Countries has no toggle: all of them go off.
        assertFalse(main.homeToggle.isActive() || main.latestToggle.isActive() || main.mostToggle.isActive()
                || main.categoryToggle.isActive() || main.restoreToggle.isActive());
    }

    @Test
    public void theCountriesSearchBoxOpensTheCountrySearch() {
        MainActivity main = launchMain();
        drawer(main, R.id.nav_countries);
        CountriesFragment countries = shown(main, main.getString(R.string.countries), CountriesFragment.class);
        // Submitting ken on the countries listener shows the country search fragment under its own
        // tag, with only Kenya. The countries fragment is hidden, not removed.
        countries.queryListener.onQueryTextSubmit("ken");
        SearchCountriesFragment search = shown(main, main.getString(R.string.search_countries), SearchCountriesFragment.class);
        assertEquals("[Kenya]", texts(search).toString());
        assertEquals(main.getString(R.string.search_countries), main.getSupportActionBar().getTitle());
        assertTrue(countries.isHidden());
    }

    @Test
    public void viewAllOfACategorySectionListsTheSectionsCategories() {
        // Every home section whose home_type is category gets ids 2 and 4. Its View all should
        // then list only Music and Gospel, and not News.
        JsonArray ids = new JsonArray();
        ids.add("2");
        ids.add("4");
        for (com.google.gson.JsonElement section : server.data.getAsJsonArray("home_sections")) {
            if (section.getAsJsonObject().get("home_type").getAsString().equals("category")) {
                section.getAsJsonObject().add("ids", ids);
            }
        }
        MainActivity main = launchMain();
        viewAll(main, "Browse categories");
        CategoriesFragment categories = shown(main, main.getString(R.string.categories), CategoriesFragment.class);
        assertShows(texts(categories), "Music", "Gospel");
        assertFalse(texts(categories).contains("News"));
        assertEquals("Browse categories", main.getSupportActionBar().getTitle());
        // A View all screen leaves both Home and Categories inactive, even though it shows the
        // categories fragment.
        assertFalse(main.homeToggle.isActive() || main.categoryToggle.isActive());
    }

    @Test
    public void categoriesPageOnScroll() {
        // Twelve more categories, so that cat_list has a second page.
        for (int i = 0; i < 12; i++) {
            // Each extra deep-copies category 0 with a new cid from 100 up and a name from Extra 0
            // to Extra 11. The total is read after the loop from the grown array, so the test
            // holds for any starting size.
            JsonObject extra = server.data.getAsJsonArray("categories").get(0).getAsJsonObject().deepCopy();
            extra.addProperty("cid", String.valueOf(100 + i));
            extra.addProperty("category_name", "Extra " + i);
            server.data.getAsJsonArray("categories").add(extra);
        }
        int total = server.data.getAsJsonArray("categories").size();
        MainActivity main = launchMain();
        main.categoryToggle.performClick();
        CategoriesFragment categories = shown(main, main.getString(R.string.categories), CategoriesFragment.class);
        // The first page holds 10 items. Scrolling loads pages until every category is listed, and
        // scrolling to the last position makes Extra 11 readable.
        assertEquals(10, categories.items.size());
        categories.recyclerView.scrollBy(0, 5000);
        await(() -> categories.items.size() == total);
        categories.recyclerView.scrollToPosition(total - 1);
        assertShows(texts(categories), "Extra 11");
    }

    /** Slides (drawer, player panel) move frame by frame: the clock moves on and the view settles. */
    private static void settle(View view, java.util.function.BooleanSupplier done) {
        // Each poll moves the main looper's clock 50 ms ahead and lets the view compute its next
        // scroll frame. Animated slides therefore advance without real time passing, and the wait
        // ends when done returns true.
        await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            view.computeScroll();
            return done.getAsBoolean();
        });
    }

    @Test
    public void backClosesDrawerThenPanelThenHistoryThenAsksToExit() {
        MainActivity main = launchMain();
        // Opening Latest puts one entry on the back stack, and each back press must undo exactly
        // one layer.
        main.latestToggle.performClick();
        shown(main, main.getString(R.string.latest), LatestFragment.class);

        DrawerLayout drawerLayout = main.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation. Back closes it, which needs frames to settle,
        // and the back stack keeps its one entry.
        drawerLayout.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        settle(drawerLayout, () -> !drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        // The player panel is expanded and settled first. Back collapses it, again leaving one
        // back stack entry.
        main.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        settle(main.slidingPanel, () -> main.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED);
        main.onBackPressed();
        settle(main.slidingPanel, () -> main.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        // The third press pops Latest, restoring the home title, the Home toggle, the checked home
        // item and the visible home list.
        main.onBackPressed();
        await(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals(main.getString(R.string.nav_home), main.getSupportActionBar().getTitle());
        assertTrue(main.homeToggle.isActive());
        assertFalse(main.latestToggle.isActive());
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_home).isChecked());
        assertTrue(main.findViewById(R.id.rv_home).isShown());

        // At the root, back shows a dialog instead of finishing the activity.
        main.onBackPressed();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }
}
