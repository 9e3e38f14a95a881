/*
 * Checks the settings screens under Robolectric, starting from the launcher, going to MainActivity
 * and from there to SettingActivity and its sub-screens. Robolectric records activity starts
 * rather than running them. So each screen a click opens is read as the next started intent,
 * checked, and then built by hand from that intent. Tests change a choice, build the screen again
 * to see it kept, then open the screen that reads it, such as MainActivity or DriveModeActivity.
 * The main field holds the controller of the latest MainActivity so a test can pause and resume
 * it.
 */
package app.online.tanzania.radio1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.nemosofts.view.SwitchButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.home2.HomeAdapter;
import config.AppConfig;
import lantevik.landalia.activity.AboutUsActivity;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.WebActivity;
import model.HomeSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /**
     * Controller of the MainActivity from the latest startApp call; the theme test drives its
     * lifecycle.
     */
    private ActivityController<MainActivity> main;

    /** The app's start: the launcher opens MainActivity. */
    private MainActivity startApp() {
        // The launcher's next intent is awaited because it need not be recorded when setup
        // returns. MainActivity is then built from that exact intent, so it gets whatever the
        // launcher put in it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        return main.get();
    }

    /** The drawer's settings item. */
    private SettingActivity openSettings() {
        // Opens settings through the drawer menu's item action and builds SettingActivity from the
        // intent MainActivity recorded.
        MainActivity activity = startApp();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        return Robolectric.buildActivity(SettingActivity.class, started(activity, SettingActivity.class)).setup().get();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Takes the next recorded activity start and checks its target, so a wrong screen fails
        // here with its class name rather than later with a null or a cast.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void themeChoiceIsKeptAndTheAppRecreates() {
        SettingActivity settings = openSettings();
        // Classic is the default choice, shown by white text on its button.
        int white = settings.getColor(R.color.white);
        assertEquals(white, settings.classicButton.getCurrentTextColor());

        // Choosing dark sets AppConfig.isRecreateNeeded, which the resume of the kept MainActivity
        // clears below.
        settings.darkButton.performClick();
        assertTrue(AppConfig.isRecreateNeeded);

        // A fresh SettingActivity reads the kept choice.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(white, again.darkButton.getCurrentTextColor());
        // the dark screen's text is white too: Classic shows unchosen by its border
        assertEquals(R.drawable.btn_border_bg, shadowOf(again.classicButton.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.dark, shadowOf(again.darkModeImage.getDrawable()).getCreatedFromResId());
        assertTrue(again.getResources().getConfiguration().isNightModeActive());

        // Pausing and resuming the MainActivity kept from startApp clears the flag.
        main.pause().resume();
        assertFalse(AppConfig.isRecreateNeeded);

        again.classicButton.performClick();
        assertFalse(Robolectric.buildActivity(SettingActivity.class).setup().get()
                .getResources().getConfiguration().isNightModeActive());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        MainActivity activity = startApp();
        // A 1536-byte file in the cache directory makes the shown size nonzero.
        File cached = new File(activity.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1536]);
        }
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started(activity, SettingActivity.class))
                .setup().get();
        // "0 Bytes" is the text shown for an empty cache.
        assertFalse("0 Bytes".equals(settings.cacheSizeView.getText().toString()));

        // Clearing shows a progress dialog; the text is awaited because it may change after the
        // click returns, and the dialog must be gone by then.
        settings.findViewById(R.id.ll_cache).performClick();
        await(() -> "0 Bytes".equals(settings.cacheSizeView.getText().toString()));
        assertFalse(cached.exists());
        assertFalse(settings.progressDialog.isShowing());
    }

    @Test
    public void rowsOpenNotificationSettingsAboutAndThePolicyPages() {
        SettingActivity settings = openSettings();

        // The notifications row starts the system app-notification settings, with this package in
        // the standard package extra.
        settings.findViewById(R.id.ll_notifications).performClick();
        Intent notifications = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        assertEquals(settings.getPackageName(), notifications.getStringExtra("android.provider.extra.APP_PACKAGE"));

        settings.findViewById(R.id.ll_about).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started(settings, AboutUsActivity.class))
                .setup().get();
        assertEquals(about.getString(R.string.app_name) + " 1.0",
                ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        // The three arrays are read by the same index: the row to click, the page path added to
        // the site root, and the expected title.
        int[] rows = {R.id.ll_privacy, R.id.ll_terms, R.id.ll_privacy_data};
        String[] pages = {"privacy_policy.php", "terms.php", "policy/account_delete_request.php"};
        int[] titles = {R.string.privacy_policy, R.string.terms_and_conditions, R.string.deletion_policy};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            WebActivity web = Robolectric.buildActivity(WebActivity.class, started(settings, WebActivity.class)).setup().get();
            assertEquals("https://portal.example/radio4/tanzania/" + pages[i],
                    shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
            assertEquals(web.getString(titles[i]), web.getTitle().toString());
        }
    }

    @Test
    public void webPageOfflineShowsRetryAndRetryLoadsIt() {
        SettingActivity settings = openSettings();
        // A null active network makes the device look offline; the real info is kept so it can be
        // restored.
        ConnectivityManager manager = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        settings.findViewById(R.id.ll_terms).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(settings, WebActivity.class)).setup().get();
        WebView page = web.findViewById(R.id.web);
        // Offline, the page stays hidden and the empty view shows the no-internet message instead
        // of loading.
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, web.emptyContainer.getVisibility());
        assertEquals(web.getString(R.string.err_internet_not_connected),
                ((TextView) web.emptyContainer.findViewById(R.id.tv_empty_msg)).getText().toString());

        // With the network restored, retry loads the same page and swaps the views back, checked
        // right after the click.
        shadowOf(manager).setActiveNetworkInfo(online);
        web.emptyContainer.findViewById(R.id.ll_empty_try).performClick();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, web.emptyContainer.getVisibility());
        assertEquals("https://portal.example/radio4/tanzania/terms.php", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void nowPlayingSettingsAreKeptAndReadByThePlayer() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.ll_now_playing).performClick();
        SettingNowPlayingActivity nowPlaying = Robolectric.buildActivity(SettingNowPlayingActivity.class,
                started(settings, SettingNowPlayingActivity.class)).setup().get();
        // Defaults: volume switch on, snow fall off.
        SwitchButton volume = nowPlaying.findViewById(R.id.switch_volume);
        SwitchButton snow = nowPlaying.findViewById(R.id.switch_snow_fall);
        assertTrue(volume.isChecked());
        assertFalse(snow.isChecked());
        volume.performClick();
        snow.performClick();
        // drag wraps setProgress in the listener's start and stop calls, so 30 is kept and shown
        // as a user's drag would be.
        drag(nowPlaying.findViewById(R.id.sb_blur_now), 30);
        assertEquals("30", ((TextView) nowPlaying.findViewById(R.id.tv_blur_now)).getText().toString());

        // The now-playing row opens a dialog whose ViewPager has 7 screen styles; index 3 is the
        // blur style.
        nowPlaying.findViewById(R.id.ll_now_playing).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewPager screens = find(dialog.getWindow().getDecorView(), ViewPager.class);
        assertEquals(7, screens.getAdapter().getCount());
        screens.setCurrentItem(3);
        assertEquals(nowPlaying.getString(R.string.now_playing_blur), screens.getAdapter().getPageTitle(3).toString());
        // Confirming keeps the shown page, which the next app start reads into AppConfig.themeType
        // as 3.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        SettingNowPlayingActivity again = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_volume)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_snow_fall)).isChecked());
        assertEquals(30, ((SeekBar) again.findViewById(R.id.sb_blur_now)).getProgress());

        // A new app start reads every kept setting: the volume bar hidden and the snow view shown.
        MainActivity player = startApp();
        assertEquals(3, AppConfig.themeType);
        assertEquals(View.GONE, player.volumeSeekBar.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.view_snow_fall).getVisibility());
    }

    @Test
    public void driveModeSettingsAreKeptAndReadByDriveMode() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.ll_drive).performClick();
        SettingDriveModeActivity drive = Robolectric.buildActivity(SettingDriveModeActivity.class,
                started(settings, SettingDriveModeActivity.class)).setup().get();
        // The three drive switches all start off; each is toggled once.
        int[] switches = {R.id.switch_drive_color, R.id.switch_drive_snow_fall, R.id.switch_keep_screen};
        for (int id : switches) {
            assertFalse(((SwitchButton) drive.findViewById(id)).isChecked());
            drive.findViewById(id).performClick();
        }
        SeekBar blur = drive.findViewById(R.id.sb_blur);
        // The blur bar's maximum is 15, so 12 is in range.
        assertEquals(15, blur.getMax());
        drag(blur, 12);
        assertEquals("12", ((TextView) drive.findViewById(R.id.tv_blur)).getText().toString());

        SettingDriveModeActivity again = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        for (int id : switches) {
            assertTrue(((SwitchButton) again.findViewById(id)).isChecked());
        }
        assertEquals(12, ((SeekBar) again.findViewById(R.id.sb_blur)).getProgress());

        // DriveModeActivity built without an intent still applies the kept keep-screen-on and snow
        // settings.
        DriveModeActivity driveMode = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        assertTrue((driveMode.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(View.VISIBLE, driveMode.findViewById(R.id.view_drive_snow_fall).getVisibility());
    }

    @Test
    public void driveModeFromThePlayerPlaysAndSwitchesStations() {
        MainActivity activity = startApp();
        RecyclerView home = activity.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null);
        HomeAdapter adapter = (HomeAdapter) home.getAdapter();
        // Scrolls the home list to the first section of type radio and idles so its row binds; the
        // first child of its horizontal list is then clicked to request playback.
        int section = 0;
        while (!"radio".equals(((HomeSection) adapter.items.get(section)).type)) {
            section++;
        }
        home.scrollToPosition(section);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView row = home.findViewHolderForAdapterPosition(section).itemView.findViewById(R.id.rv_home_cat);
        row.getChildAt(0).performClick();
        // The play intent is read from the activity and used to create PlayerService by hand;
        // startCommand delivers it, with start ids counting 1 to 4 over the test.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, nextService(activity)).create();
        service.startCommand(0, 1);

        // The option button opens a popup whose ListView adapter yields MenuItems; the drive-mode
        // item is found by id, not by position.
        activity.optionButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = find(popup.getContentView(), ListView.class);
        int driveItem = 0;
        while (((MenuItem) items.getAdapter().getItem(driveItem)).getItemId() != R.id.popup_drive_mode) {
            driveItem++;
        }
        items.performItemClick(null, driveItem, 0);
        DriveModeActivity drive = Robolectric.buildActivity(DriveModeActivity.class, started(activity, DriveModeActivity.class))
                .setup().get();
        // Drive mode shows the title of the station started from the home row.
        assertEquals("Kilimanjaro Beats", drive.titleText.getText().toString());

        // Each drive button only sends an intent; the test hands it to the same service and idles
        // the looper before reading the new title.
        drive.findViewById(R.id.iv_drive_next).performClick();
        service.withIntent(nextService(drive)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Zanzibar Taarab", drive.titleText.getText().toString());

        drive.findViewById(R.id.iv_drive_previous).performClick();
        service.withIntent(nextService(drive)).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kilimanjaro Beats", drive.titleText.getText().toString());

        // Pause shows while playing; once ACTION_TOGGLE is delivered the icon becomes play.
        await(() -> shadowOf(drive.playButton.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause);
        drive.playButton.performClick();
        Intent toggle = nextService(drive);
        assertEquals("action.ACTION_TOGGLE", toggle.getAction());
        service.withIntent(toggle).startCommand(0, 4);
        await(() -> shadowOf(drive.playButton.getDrawable()).getCreatedFromResId() == R.drawable.ic_play);

        // The cover, blurred into the background (DriveModeImageCallback).
        // Picasso's dispatcher hands finished loads over after a delay on the (simulated) clock.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return drive.backgroundImage.getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(300, ((BitmapDrawable) drive.backgroundImage.getDrawable()).getBitmap().getWidth());
        // Ends the service that create started by hand.
        service.destroy();
    }

    private static Intent nextService(Activity from) {
        // Takes the next recorded service start and checks that it targets PlayerService.
        Intent intent = shadowOf(from).getNextStartedService();
        assertNotNull(intent);
        assertEquals(PlayerService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A user's drag of a seek bar to a value. */
    private static void drag(SeekBar bar, int value) {
        // setProgress from code reports fromUser as false, so the listener's start and stop calls
        // are made around it to look like a user's drag to code that acts on them.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    /**
     * Depth-first search from view for the first view of type, checking a view before its children
     * and children in order; returns null when none matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
