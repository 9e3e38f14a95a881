/*
 * Exercises the list screens reached from MainActivity. These are the drawer's categories and
 * countries fragments and the category search. They also include RadioByActivity opened by
 * category, country, banner or favourites, its paging, and playback from a row. Tests edit
 * server.data, drive the UI through drawer menu actions or row clicks, then build RadioByActivity
 * from the captured intent. That checks the extras passed between screens as well as the resulting
 * list. The expected name strings join each item's name with a trailing bar.
 */
package app.online.tanzania.radio1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.landalia.home.CategoriesFragment;
import app.landalia.home.CountriesFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import models.RadioStation;
import prefs.SharedPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories, countries, radio lists by type and podcast episodes, each reached from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppTest {

    /**
     * Fires the drawer menu item as if it had been selected. It then waits until a fragment of the
     * given type is among the manager's fragments and returns the last match. It does not wait for
     * that fragment's data, so callers await its adapter themselves.
     */
    private static <T extends Fragment> T openFromDrawer(MainActivity main, int item, Class<T> type) {
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Builds RadioByActivity from a captured intent. It waits until either the adapter is set,
     * meaning results arrived, or the empty layout is visible, so an empty answer also returns.
     */
    private static RadioByActivity open(Intent intent) {
        RadioByActivity activity = Robolectric.buildActivity(RadioByActivity.class, intent).setup().get();
        await(() -> activity.adapter != null || activity.emptyLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void categoriesFromTheDrawerAreFilteredAndATapOpensTheCategorysRadios() {
        MainActivity main = launchMain();
        CategoriesFragment grid = openFromDrawer(main, R.id.nav_categories, CategoriesFragment.class);
        // Items are read only once the adapter exists, which means the category list has loaded.
        await(() -> grid.adapter != null);
        assertEquals("News|Music|Sports|Gospel|", names(grid.items));

        // The search box opens the category search, which filters in place; no match shows the empty view.
        grid.queryListener.onQueryTextSubmit("zz");
        // Two classes share the name CategoriesFragment, so the search one is written with its
        // full package. It is found by type once its view exists.
        app.radio.listeners.CategoriesFragment[] search = new app.radio.listeners.CategoriesFragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.radio.listeners.CategoriesFragment) search[0] = (app.radio.listeners.CategoriesFragment) f;
            }
            return search[0] != null && search[0].getView() != null;
        });
        app.radio.listeners.CategoriesFragment categories = search[0];
        // The query zz matches no category, so the empty container shows the no-category message.
        await(() -> categories.emptyContainer.getVisibility() == View.VISIBLE);
        assertTrue(shows(categories.emptyContainer, main.getString(R.string.err_no_cat_found)));
        // A second submit, on the search fragment's own listener, filters again in place; mus
        // leaves only Music.
        categories.queryListener.onQueryTextSubmit("mus");
        await(() -> !categories.items.isEmpty());
        assertEquals("Music|", names(categories.items));

        // Tapping the single Music row opens RadioByActivity. Its extras are type set to the
        // categories string, the category id 2 and the name Music.
        row(categories.recyclerView, 0).findViewById(R.id.ll_cat).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(main.getString(R.string.categories), next.getStringExtra("type"));
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("Music", next.getStringExtra("name"));
    }

    @Test
    public void countriesFromTheDrawerOpenTheCountrysRadios() {
        MainActivity main = launchMain();
        CountriesFragment countries = openFromDrawer(main, R.id.nav_countries, CountriesFragment.class);
        await(() -> countries.adapter != null);
        assertEquals("Tanzania|Kenya|Uganda|", names(countries.items));

        // Row 1 is Kenya in the loaded order. Its tap sends type countries, and the activity built
        // from that intent lists the radios the server returns for that country.
        row(countries.recyclerView, 1).findViewById(R.id.ll_cat).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.countries), next.getStringExtra("type"));
        RadioByActivity radios = open(next);
        assertEquals("Kilimanjaro Beats|Mwanza Gospel|Mombasa Coast|Serengeti Jazz|", names(radios.items));
    }

    @Test
    public void radiosOfACategoryPageOnScrollAndATapPlaysTheList() {
        // Twelve more Music stations, so that the list has a second page.
        for (int i = 0; i < 12; i++) {
            // Each extra deep-copies the radio at index 1, so it keeps that station's category. It
            // gets a new id from 100 up and a title from Extra 0 to Extra 11. Copying keeps the
            // original entry unchanged.
            JsonObject extra = server.data.getAsJsonArray("radios").get(1).getAsJsonObject().deepCopy();
            extra.addProperty("id", String.valueOf(100 + i));
            extra.addProperty("radio_title", "Extra " + i);
            server.data.getAsJsonArray("radios").add(extra);
        }
        MainActivity main = launchMain();
        CategoriesFragment categories = openFromDrawer(main, R.id.nav_categories, CategoriesFragment.class);
        await(() -> categories.adapter != null);
        row(categories.recyclerView, 1).findViewById(R.id.ll_cat).performClick();
        RadioByActivity radios = open(shadowOf(main).getNextStartedActivity());
        // The first page holds 10 items. Scrolling far past the end loads the next page, bringing
        // the total to 15, the 3 original Music stations plus the 12 extras. Extra 11 is therefore
        // at index 14.
        assertEquals(10, radios.items.size());

        radios.recyclerView.scrollBy(0, 100000);
        await(() -> radios.items.size() == 15);
        assertEquals("Extra 11", ((RadioStation) radios.items.get(14)).name);

        // Tapping row 1 starts PlayerService with the play action and sets playPos to 1. The
        // shared playlist then holds all 15 loaded items, so playback can move through the whole
        // list.
        row(radios.recyclerView, 1).findViewById(R.id.rl_radio_list).performClick();
        Intent play = shadowOf(radios).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", play.getAction());
        assertEquals(1, AppConfig.playPos);
        assertEquals("Dodoma News 24", ((RadioStation) AppConfig.playlist.get(AppConfig.playPos)).name);
        assertEquals(15, AppConfig.playlist.size());
    }

    @Test
    public void aHomeBannerOpensItsRadios() {
        MainActivity main = launchMain();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Row 0 of the home list is the banner. Its pages bind asynchronously, so the test waits
        // until findPage locates the page titled Top stations.
        View banner = row(home, 0);
        View[] page = new View[1];
        await(() -> (page[0] = findPage(banner, "Top stations")) != null);
        page[0].performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.banner), next.getStringExtra("type"));
        RadioByActivity radios = open(next);
        assertEquals("Dar Morning FM|Kilimanjaro Beats|Nairobi Hits|", names(radios.items));
    }

    /**
     * Depth-first search through the view tree for a child that holds a banner title equal to the
     * text and has a click listener. Returns the first match or null. The listener check skips
     * views that only show the title and picks the clickable page.
     */
    private static View findPage(View view, String title) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                TextView text = child.findViewById(R.id.tv_banner_title);
                if (text != null && child.hasOnClickListeners() && title.contentEquals(text.getText())) return child;
                View found = findPage(child, title);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void favouritesFromTheDrawerShowTheUsersFavourites() {
        // The stored user fields are encrypted with an AndroidKeyStore key: the host provides the key store.
        AndroidKeyStoreProvider.install();
        // The user is stored and marked logged in after MainActivity starts. The favourites item
        // then opens RadioByActivity with type favourite instead of sign-in, and its list shows
        // that user's favourites.
        MainActivity main = launchMain();
        SharedPref prefs = new SharedPref(main);
        prefs.setLoginDetails("1", "Asha", "0700000001", "asha@example.com", "Female", "", "", false, "", "Normal");
        prefs.setIsLogged(true);
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_fav, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.favourite), next.getStringExtra("type"));
        RadioByActivity radios = open(next);
        assertEquals("Kilimanjaro Beats|", names(radios.items));
    }

    @Test
    public void anUnauthorizedAnswerInAListShowsUnauthorizedAccess() {
        MainActivity main = launchMain();
        // The status fields change after launch, so only the categories request sees app_status -1
        // and its message. The expected dialog shows both the unauthorized text and that message.
        server.data.addProperty("app_status", "-1");
        server.data.addProperty("app_message", "This app is not allowed");
        openFromDrawer(main, R.id.nav_categories, CategoriesFragment.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), main.getString(R.string.err_unauthorized_access)));
        assertTrue(shows(dialog.getWindow().getDecorView(), "This app is not allowed"));
    }
}
