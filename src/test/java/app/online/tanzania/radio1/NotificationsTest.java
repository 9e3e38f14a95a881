/*
 * Robolectric tests for the notifications list and the suggestion form, each screen reached the
 * way a user reaches it: from a MainActivity signed in through the drawer. signedInMain drives the
 * sign-in screen with fixed credentials and returns the main screen, and openNotifications goes on
 * from there through the profile screen's bell. The tests read the notification array in the
 * inherited server's JSON data before a screen opens, and one test replaces it. They then check
 * what the app sent back to the server. Each test needs the key store provider installed first,
 * because signing in stores encrypted user fields.
 */
package app.online.tanzania.radio1;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SuggestionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTest {

    @Before
    public void deviceKeyStore() {
        // The stored user fields are encrypted with an AndroidKeyStore key: the host provides the key store.
        AndroidKeyStoreProvider.install();
    }

    /** MainActivity with the user signed in through the drawer's login item. */
    private MainActivity signedInMain() {
        // setup() takes the activity through create, start and resume, so its drawer menu exists
        // before the test uses it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_login, 0);
        // The drawer item only records a started intent, so the test builds the sign-in screen
        // itself from the intent main recorded.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) signIn.findViewById(R.id.et_login_email)).setText("asha@example.com");
        ((EditText) signIn.findViewById(R.id.et_login_password)).setText("secret1");
        signIn.findViewById(R.id.tv_login_btn).performClick();
        // The test takes the sign-in screen finishing as the sign that the login went through.
        await(signIn::isFinishing);
        // Pausing and resuming main, as returning from the sign-in screen does, lets whatever main
        // does on resume see the signed-in user.
        controller.pause().resume();
        return main;
    }

    /** The notifications screen as the profile's bell opens it. */
    private NotificationActivity openNotifications() {
        MainActivity main = signedInMain();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        profile.findViewById(R.id.iv_notifications).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The test fails here, rather than on a later step, if the bell opens some other screen.
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
    }

    @Test
    public void notificationsListTheUsersAndRemovingOneTakesItOff() {
        // The total is read before the screen opens, and the list is expected to hold at most 10
        // rows. With 12 notifications on the server it shows 10 and then 9 after one removal; with
        // 3 it shows 3 and then 2.
        int total = server.data.getAsJsonArray("notifications").size();
        NotificationActivity screen = openNotifications();
        RecyclerView list = screen.notificationList;
        await(() -> list.getAdapter() != null && screen.notifications.size() == Math.min(total, 10));
        // The list is measured and laid out in a 1080 by 1920 frame so that row 0 has a view
        // holder, because findViewHolderForAdapterPosition returns null for rows that were not
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        JsonObject note = server.data.getAsJsonArray("notifications").get(0).getAsJsonObject();
        assertEquals(note.get("notification_title").getAsString(),
                ((TextView) first.itemView.findViewById(R.id.tv_not_title)).getText().toString());
        first.itemView.findViewById(R.id.rl_not_close).performClick();
        await(() -> screen.notifications.size() == Math.min(total, 10) - 1);
        // The removal is recorded against user id "1", the same id the signed-in user sends with a
        // suggestion in the test below.
        assertTrue(note.getAsJsonArray("removed_by").contains(new com.google.gson.JsonPrimitive("1")));
        // A second tap on the removed row, as in a quick double tap, removes nothing more.
        first.itemView.findViewById(R.id.rl_not_close).performClick();
        assertEquals(Math.min(total, 10) - 1, screen.notifications.size());
    }

    @Test
    public void noNotificationsShowsTheEmptyView() {
        // Replacing the array before the screen opens makes the server answer with no
        // notifications at all.
        server.data.add("notifications", new JsonArray());
        NotificationActivity screen = openNotifications();
        // Waiting on the child count as well ensures the empty message has been added, not just
        // that the container is shown.
        await(() -> screen.emptyLayout.getVisibility() == View.VISIBLE && screen.emptyLayout.getChildCount() > 0);
        assertEquals(screen.getString(R.string.no_notification),
                ((TextView) screen.emptyLayout.findViewById(R.id.tv_empty_msg)).getText().toString());
        assertEquals(View.GONE, screen.notificationList.getVisibility());
    }

    @Test
    public void suggestionWithAnImageIsSentAndAnEmptyTitleIsRefused() throws Exception {
        MainActivity main = signedInMain();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_suggest, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SuggestionActivity.class.getName(), intent.getComponent().getClassName());
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();

        // With the title empty, submitting must show the title prompt toast, and the later count
        // of exactly one suggestion shows nothing was sent.
        screen.findViewById(R.id.btn_sugg_submit).performClick();
        assertEquals(screen.getString(R.string.enter_your_title_here_suggestion), ShadowToast.getTextOfLatestToast());

        // an image picked from the device
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.findViewById(R.id.ll_sugg).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The image pick is started for a result with request code 1, and the result below is
        // delivered against that same request.
        assertEquals(1, pick.requestCode);
        File picture = new File(screen.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 4 by 4 PNG is written so the picked URI points at a readable image file
            // rather than an empty one.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        screen.titleInput.setText("More taarab");
        screen.descriptionInput.setText("Please add more taarab stations");
        screen.findViewById(R.id.btn_sugg_submit).performClick();
        // Both conditions are needed: the server must hold the suggestion, and the form must have
        // cleared its title after the send.
        await(() -> server.suggestions.size() == 1 && screen.titleInput.getText().length() == 0);
        JsonObject sent = server.suggestions.get(0).getAsJsonObject();
        assertEquals("More taarab", sent.get("search_text").getAsString());
        assertEquals("Please add more taarab stations", sent.get("description").getAsString());
        assertEquals("1", sent.get("user_id").getAsString());
        // The image reaches the server as "file:" followed by a number with no leading zero, not
        // as the picked file's path.
        assertTrue(sent.get("image_data").getAsString().matches("file:[1-9][0-9]*"));
    }

    @Test
    public void suggestionNeedsLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_suggest, 0);
        // Without a login, the suggestion item opens sign-in instead of the suggestion form.
        assertEquals(SignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
