/*
 * Drives each station action through the real screens against the test server. A test first puts a
 * station in reach: either on the full player through playZanzibarTaarab, or behind the option
 * sheet of a dashboard, trending or category row. It then taps the action and checks the toast,
 * the RadioStation object, the started intent, or what the server keeps in server.data favourites
 * and server.reports. Dialogs, sheets and the popup menu do not expose their views, so the helpers
 * find them by walking view trees; the popup menu is reached through the framework's list of
 * window root views. Favourite tests sign in through SignInActivity first.
 */
package app.online.tanzania.radio1;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.landalia.home.CategoriesFragment;
import config.AppConfig;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.WebActivity;
import models.RadioStation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Station actions from the full player and the lists' station sheets: rate, favourite, share, report, YouTube, popup menu. */
@RunWith(RobolectricTestRunner.class)
public class StationActionsTest extends AppTest {

    /**
     * Runs before every test, so the key store exists before signIn stores the signed-in user.
     */
    @Before
    public void freshQueue() {
        // Signed-in users' fields are encrypted with an AndroidKeyStore key: the host provides the key store.
        AndroidKeyStoreProvider.install();
    }

    // ---- rate

    @Test
    public void rateFromTheFullPlayerShowsTheNewAverage() {
        playZanzibarTaarab();
        // The rating is checked before rating so the later 3 is a change; it comes from the data
        // file's average of 5.
        assertEquals(5f, main.ratingBar.getRating(), 0f);
        main.findViewById(R.id.iv_player_rate).performClick();
        rate(1, "too quiet");
        // data file: average 5 over 1 rate; with this 1 star the station's average is 3
        await(() -> main.ratingBar.getRating() == 3f);
        // The station is read from AppConfig.playlist at playPos, the entry the full player is
        // showing.
        RadioStation station = AppConfig.playlist.get(AppConfig.playPos);
        assertEquals("3", station.averageRating);
        // The count goes from 1 to 2, and the new average (5 + 1) / 2 = 3 matches the rating bar.
        assertEquals("2", station.totalRate);
        assertEquals("too quiet", station.userReview);
        assertEquals("Thank you for rating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateWithTheServerDownShowsTheServerErrorAndKeepsTheAverage() {
        playZanzibarTaarab();
        main.findViewById(R.id.iv_player_rate).performClick();
        // The server is stopped after the dialog is open, so only the rating request fails and not
        // the steps that opened it.
        server.stop();
        rate(1, "");
        await(() -> main.getString(R.string.err_server_not_connected).equals(ShadowToast.getTextOfLatestToast()));
        // After the failed request both the bar and the station still show the old 5.
        assertEquals(5f, main.ratingBar.getRating(), 0f);
        assertEquals("5", AppConfig.playlist.get(AppConfig.playPos).averageRating);
    }

    @Test
    public void rateFromACategoryListRowShowsTheNewAverageInTheRow() {
        launchMain();
        // Opens the third row of the categories list; the same station appears there with the data
        // file's rating.
        RadioByActivity sports = openCategory(2);
        assertEquals("5", ((TextView) row(sports.recyclerView, 0).findViewById(R.id.tv_radio_list_rating)).getText().toString());
        row(sports.recyclerView, 0).findViewById(R.id.iv_radio_list_more).performClick();
        sheet().findViewById(R.id.ll_sheet_rating).performClick();
        rate(1, "");
        // The wait is on the list's station object; the row text checked next must also have been
        // refreshed to the new 3.
        await(() -> "3".equals(((RadioStation) sports.items.get(0)).averageRating));
        assertEquals("3", ((TextView) row(sports.recyclerView, 0).findViewById(R.id.tv_radio_list_rating)).getText().toString());
    }

    // ---- favourite

    @Test
    public void favouriteFromTheFullPlayerTogglesAndTheHeartFollows() {
        playZanzibarTaarab();
        // Signing in comes after the station is on the player, because favourites are stored per
        // signed-in user.
        signIn();
        ImageView heart = main.findViewById(R.id.iv_player_fav);
        heart.performClick();
        await(() -> "Added to Favourite".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppConfig.playlist.get(AppConfig.playPos).isFavourite);
        // getCreatedFromResId shows which drawable resource the heart was given, so the icon
        // follows the state.
        assertEquals(R.drawable.ic_heart_fill, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // The server keeps favourites per user id; user "1" is the signed-in user and "3" is this
        // station's id.
        assertTrue(favourites("1").contains(new com.google.gson.JsonPrimitive("3")));

        heart.performClick();
        await(() -> "Removed from Favourite".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppConfig.playlist.get(AppConfig.playPos).isFavourite);
        assertEquals(R.drawable.ic_heart_line, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertFalse(favourites("1").contains(new com.google.gson.JsonPrimitive("3")));
    }

    @Test
    public void favouriteOfflineShowsNoInternetAndSendsNothing() {
        playZanzibarTaarab();
        signIn();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.iv_player_fav).performClick();
        // The toast is checked before the looper is idled, so it is shown at the time of the
        // click.
        assertEquals(main.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
        // Running the pending main-thread work lets any request that was posted reach the server
        // before the server state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(favourites("1").contains(new com.google.gson.JsonPrimitive("3")));
        // isFavourite is a Boolean that may be null, so the check compares with Boolean.TRUE
        // instead of unboxing it.
        assertFalse(Boolean.TRUE.equals(AppConfig.playlist.get(AppConfig.playPos).isFavourite));
    }

    @Test
    public void favouriteFromADashboardSheetMarksTheStationForTheSignedInUser() {
        launchMain();
        signIn();
        // Row 1 of "Music for you" is Zanzibar Taarab; the same station object is then watched for
        // its flag.
        RadioStation station = openDashboardSheet("Music for you", 1);
        sheet().findViewById(R.id.ll_sheet_fav).performClick();
        await(() -> Boolean.TRUE.equals(station.isFavourite));
        assertTrue(favourites("1").contains(new com.google.gson.JsonPrimitive("3")));
        // the sheet opened again offers to remove it
        openDashboardSheet("Music for you", 1);
        assertEquals(main.getString(R.string.un_favourite), ((TextView) sheet().findViewById(R.id.tv_turned)).getText().toString());
    }

    @Test
    public void favouriteWithoutLoginOpensTheSignInAndSendsNothing() {
        launchMain();
        openDashboardSheet("Music for you", 0);
        Dialog sheet = sheet();
        sheet.findViewById(R.id.ll_sheet_fav).performClick();
        // The tap starts SignInActivity instead of sending a favourite.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(sheet.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // favourites gives an empty array for a missing key, so 0 holds both when the entry is
        // absent and when it is empty.
        assertEquals(0, favourites("").size());
    }

    // ---- share, report, YouTube

    @Test
    public void shareFromADashboardSheetSendsTheStationInAChooser() {
        launchMain();
        openDashboardSheet("Music for you", 1);
        sheet().findViewById(R.id.ll_sheet_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start of the text is checked: the "listening" string, a dash and the station
        // name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.listening) + " - Zanzibar Taarab"));
    }

    @Test
    public void reportFromATrendingSheetSendsTheReport() {
        launchMain();
        RecyclerView trending = sectionList("Trending Radio");
        RecyclerView.ViewHolder holder = trending.findViewHolderForAdapterPosition(0);
        // Trending rows use the same option button id as the dashboard rows, but the station comes
        // from SecondaryListAdapter.
        holder.itemView.findViewById(R.id.iv_list_option).performClick();
        RadioStation station = (RadioStation) ((app.home2.SecondaryListAdapter) trending.getAdapter()).items.get(0);
        sheet().findViewById(R.id.ll_sheet_report).performClick();
        // The report dialog opened from the sheet is now the latest dialog.
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        find(report.getWindow().getDecorView(), EditText.class).setText("No sound");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The report is sent in the background, so the wait lasts until the server has exactly
        // one.
        await(() -> server.reports.size() == 1);
        JsonObject sent = server.reports.get(0).getAsJsonObject();
        assertEquals(station.id, sent.get("id").getAsString());
        assertEquals("No sound", sent.get("description").getAsString());
        await(() -> "Report sent".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is dismissed only after a successful send, and the toast above is awaited
        // first.
        assertFalse(report.isShowing());
    }

    @Test
    public void youTubeFromADashboardSheetSearchesTheStationName() {
        launchMain();
        openDashboardSheet("Music for you", 1);
        sheet().findViewById(R.id.ll_sheet_youtube).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        // The search intent is aimed at the YouTube package, and the station name goes in the
        // "query" extra.
        assertEquals("com.google.android.youtube", search.getPackage());
        assertEquals("Zanzibar Taarab", search.getStringExtra("query"));
    }

    // ---- player popup menu

    @Test
    public void playerMenuDescriptionOpensTheStationsPage() {
        playZanzibarTaarab();
        Intent web = choosePlayerMenu(R.id.popup_description);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The page address carries the station id 3 as radio_id.
        assertTrue(web.getStringExtra("web_url").endsWith("radio_description.php?radio_id=3"));
        assertEquals("Zanzibar Taarab", web.getStringExtra("page_title"));
    }

    @Test
    public void playerMenuGoToCategoryListsTheCategorysRadios() {
        playZanzibarTaarab();
        Intent category = choosePlayerMenu(R.id.popup_go_to_category);
        assertEquals(RadioByActivity.class.getName(), category.getComponent().getClassName());
        // The category intent is started as well, to check that its list really holds the station
        // and its category.
        RadioByActivity sports = start(RadioByActivity.class, category);
        await(() -> sports.adapter != null);
        assertEquals("Zanzibar Taarab", ((RadioStation) sports.items.get(0)).name);
        assertEquals("Sports", ((RadioStation) sports.items.get(0)).categoryName);
    }

    @Test
    public void playerMenuDriveModeOpensDriveMode() {
        playZanzibarTaarab();
        Intent drive = choosePlayerMenu(R.id.popup_drive_mode);
        assertEquals(DriveModeActivity.class.getName(), drive.getComponent().getClassName());
        // The activity must still be running after setup, not finishing at once.
        assertFalse(start(DriveModeActivity.class, drive).isFinishing());
    }

    // ---- helpers

    private JsonArray favourites(String user) {
        // The "favourites" object must exist in the server data; a user with no key gives a new
        // empty array, so callers need no null check.
        JsonObject all = server.data.getAsJsonObject("favourites");
        return all.has(user) ? all.getAsJsonArray(user) : new JsonArray();
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // Each started screen is added to screens, alongside the ones the base class keeps.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Signs in as the data file's first user through the drawer's login item. */
    private void signIn() {
        // performIdentifierAction runs the drawer item's handler as a tap would; the login screen
        // it starts is then built from that intent.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_login, 0);
        SignInActivity signIn = start(SignInActivity.class, shadowOf(main).getNextStartedActivity());
        signIn.emailInput.setText("asha@example.com");
        signIn.passwordInput.setText("secret1");
        signIn.findViewById(R.id.tv_login_btn).performClick();
        // The wait lasts until the login screen finishes, so the user is signed in when the helper
        // returns.
        await(signIn::isFinishing);
    }

    /** Sets the stars and the review in the open rating dialog and submits it. */
    private static void rate(int stars, String review) {
        // The rating dialog must be the latest dialog; a dialog opened after it would be used
        // instead.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first RatingBar and the first EditText found depth first are the ones set.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(stars);
        find(dialog.getWindow().getDecorView(), EditText.class).setText(review);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Dialog sheet() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A dismissed dialog fails here, so a stale sheet is never tapped.
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /**
     * Pre-order depth-first search: the view itself comes first, then each child's subtree in
     * order; it gives null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the option button of the dashboard station row and returns its station. */
    private RadioStation openDashboardSheet(String title, int position) {
        RecyclerView list = sectionList(title);
        // findViewHolderForAdapterPosition gives only bound rows; sectionList has already laid the
        // section out so the row exists.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_list_option).performClick();
        return (RadioStation) ((app.home2.RadioListAdapter) list.getAdapter()).items.get(position);
    }

    /** Opens the drawer's categories and taps the category at position. */
    private RadioByActivity openCategory(int position) {
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_categories, 0);
        // An array lets the lambda set the result; the fragment list is scanned again on each
        // check.
        CategoriesFragment[] found = new CategoriesFragment[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof CategoriesFragment) found[0] = (CategoriesFragment) f;
            }
            // The fragment counts as ready only once its adapter is set, so its rows can be
            // tapped.
            return found[0] != null && found[0].adapter != null;
        });
        row(found[0].recyclerView, position).findViewById(R.id.ll_cat).performClick();
        // The category tap starts RadioByActivity, which is built from that intent.
        RadioByActivity radios = start(RadioByActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> radios.adapter != null);
        return radios;
    }

    /** Opens the full player's popup menu and chooses the item; returns the screen it starts. */
    private Intent choosePlayerMenu(int item) {
        main.findViewById(R.id.iv_player_option).performClick();
        ListView menu = popupList();
        assertNotNull("popup menu shown", menu);
        // Each adapter item is a MenuItem, and the one with the wanted id is clicked through the
        // list as a tap would.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) menu.getAdapter().getItem(i)).getItemId() == item) {
                // The child at i stands for item i only while every item has a child view, which
                // holds for a short menu.
                menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        // A menu item that starts nothing fails here rather than later with a null intent.
        assertNotNull(next);
        return next;
    }

    /** The list of the last window the app added that holds one (the popup menu's). */
    @SuppressWarnings("unchecked")
    private static ListView popupList() {
        // Idling the main looper first makes sure the popup window has been added.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // WindowManagerGlobal is not public API, so it is reached by reflection; mViews holds
            // the root view of each added window.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            List<View> views = (List<View>) field.get(global);
            // Searching from the end checks the newest window first, which is the popup just
            // opened.
            for (int i = views.size() - 1; i >= 0; i--) {
                ListView list = find(views.get(i), ListView.class);
                if (list != null) return list;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an AssertionError, so the test fails instead of
            // passing on a missing menu.
            throw new AssertionError(e);
        }
    }

    // ---- a station on the player first (as PlaybackTest)

    private void playZanzibarTaarab() {
        launchMain();
        RecyclerView list = sectionList("Music for you");
        // Tapping row 1's body, not its option button, starts playback of Zanzibar Taarab.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_radio_home).performClick();
        // The tap starts the player service; runStartedService is what lets it run in the test.
        runStartedService();
        // The actions need the station on the full player, not the stream itself: the clock stays where it is.
        await(() -> "Zanzibar Taarab".contentEquals(main.musicTitle.getText()));
        // Playback must have been asked for, even though the stream is not advanced.
        assertTrue(PlayerService.exoPlayer.getPlayWhenReady());
    }

    /** The station list of the dashboard section titled title. */
    private RecyclerView sectionList(String title) {
        RecyclerView home = main.findViewById(R.id.rv_home);
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            View window = main.getWindow().getDecorView();
            // A 4000 pixel tall window lays out more home rows, so sections far down the list get
            // views too.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 4000);
            // The layout runs again on each check, so rows bound after the adapter changes are
            // also seen.
            for (int i = 0; i < home.getChildCount(); i++) {
                View row = home.getChildAt(i);
                TextView rowTitle = row.findViewById(R.id.tv_home_title);
                if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                    found[0] = row.findViewById(R.id.rv_home_cat);
                }
            }
            // The section's inner list must have children, or the callers' row lookups would find
            // no views.
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }
}
