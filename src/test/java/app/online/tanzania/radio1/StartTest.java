/*
 * Starts the app from LauncherActivity against the test server and checks both outcomes of the
 * launcher's server check. When the check is accepted, the launcher starts MainActivity, and the
 * test builds that activity from the started intent and compares the ordered section titles of its
 * home adapter. When the server data says the app is refused, the launcher shows a dialog instead
 * and starts nothing, and the dialog's negative button finishes it.
 */
package app.online.tanzania.radio1;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home2.HomeAdapter;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import model.HomeSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void launcherOpensMainActivityWithTheServersDashboard() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The condition keeps the polled intent in next[0], because getNextStartedActivity removes
        // the intent it returns.
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null);
        HomeAdapter adapter = (HomeAdapter) home.getAdapter();
        StringBuilder titles = new StringBuilder();
        // The adapter items are plain objects, so each one is cast to HomeSection to read its
        // title.
        for (Object section : adapter.items) {
            titles.append(((HomeSection) section).title).append('|');
        }
        // Every title is followed by '|', so the expected text ends with one; it also fixes the
        // order of the eight sections.
        assertEquals("Home Banners|Recently Played|latest radio|Trending Radio|Music for you|Browse categories|Countries|Podcasts|",
                titles.toString());
        assertEquals(View.VISIBLE, home.getVisibility());
    }

    @Test
    public void refusedLauncherCheckShowsUnauthorizedAccessAndStops() {
        // Both properties are set before the launcher is built, so the check it makes in setup
        // already reads the refused status.
        server.data.addProperty("app_status", "-1");
        server.data.addProperty("app_message", "This app is not allowed");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The dialog appears only after the check answers, so it is awaited instead of being read
        // at once.
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(R.string.err_unauthorized_access),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // A refused check must not start MainActivity, so the list of started intents stays empty.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(launcher::isFinishing);
    }
}
