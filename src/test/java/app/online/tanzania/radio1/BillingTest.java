/*
 * Drives the subscription flow under Robolectric. The plans screen lists the backend's plans, and
 * a chosen plan launches BillingConnectorActivity with its product id. A purchase reported through
 * onProductsPurchased is posted to the server as a transaction, which sets AppConfig.isSubscribed
 * and the setting_app preferences. Other tests mark stations premium in server.data and check that
 * playback is gated by the premium dialog, by a subscription, or by play credits stored under the
 * credit key. AppConfig is static and shared between tests, so isSubscribed is reset after each
 * one; the helpers await asynchronous loads and force a layout so rows exist before clicks.
 */
package app.online.tanzania.radio1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.landalia.home.HomeSectionFragment;
import app.radio.listeners.SearchRadioFragment;
import config.AppConfig;
import lantevik.landalia.activity.BillingConnectorActivity;
import lantevik.landalia.activity.BillingSubscribeActivity;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import models.RadioStation;
import prefs.SharedPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Subscription plans and purchase, the premium gate and play credits. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends AppTest {

    /**
     * Runs after every test because AppConfig.isSubscribed is a static flag: a purchase in one
     * test would otherwise leave later tests subscribed, and they would skip the premium gate.
     */
    @After
    public void notSubscribed() {
        AppConfig.isSubscribed = false;
    }

    /**
     * Marks every station in server.data's radios array whose id string equals the given id,
     * adding is_premium true. Call it before the screen that lists the station is built, since the
     * flag only takes effect once the list is fetched. An unknown id changes nothing.
     */
    private void premium(String id) {
        for (JsonElement e : server.data.getAsJsonArray("radios")) {
            JsonObject radio = e.getAsJsonObject();
            if (radio.get("id").getAsString().equals(id)) radio.addProperty("is_premium", true);
        }
    }

    /**
     * Pops the next service intent recorded by the application's shadow, or null when none was
     * started since the last pop. Tests use null to prove that a tap started no playback.
     */
    private static Intent startedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /**
     * Builds and resumes the plans screen, then waits until its adapter holds at least one plan,
     * so card() has rows to lay out.
     */
    private static BillingSubscribeActivity plans() {
        BillingSubscribeActivity screen = Robolectric.buildActivity(BillingSubscribeActivity.class).setup().get();
        await(() -> screen.adapter.getItemCount() > 0);
        return screen;
    }

    /**
     * Takes the plan list as the first child of the content root's LinearLayout and measures and
     * lays it out at 1080 by 4000 pixels, so its view holders are bound. Robolectric runs no
     * layout pass by itself, and without this findViewHolderForAdapterPosition would return null.
     * Call it again after each click so the re-bound rows show the new selection.
     */
    private static View card(BillingSubscribeActivity screen, int position) {
        RecyclerView list = (RecyclerView) ((LinearLayout) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theBackendsPlansShowWithOneSelectedAtATime() {
        BillingSubscribeActivity screen = plans();
        assertEquals("Monthly", ((TextView) card(screen, 0).findViewById(R.id.textPackName)).getText().toString());
        assertEquals("24.99", ((TextView) card(screen, 1).findViewById(R.id.textPrice)).getText().toString());

        // The first card is tapped on its layout and the second on its radio button. Only the
        // second may stay checked, and the adapter's selectedPosition must move to 1, whichever
        // view took the click.
        card(screen, 0).findViewById(R.id.lytPlan).performClick();
        card(screen, 1).findViewById(R.id.radioButton).performClick();
        assertFalse(((RadioButton) card(screen, 0).findViewById(R.id.radioButton)).isChecked());
        assertTrue(((RadioButton) card(screen, 1).findViewById(R.id.radioButton)).isChecked());
        assertEquals(1, screen.adapter.selectedPosition);
    }

    @Test
    public void buyingAPlanAnswersUnpaidAndShowsTheBillingError() {
        BillingSubscribeActivity screen = plans();
        // Selects the second plan, whose product id the intent check below expects to be
        // radio_yearly, before pressing the buy button.
        card(screen, 1).findViewById(R.id.lytPlan).performClick();
        // The buy button is the root LinearLayout's second child; the plan list is child 0.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) root.getChildAt(1)).performClick();
        // Pressing buy starts BillingConnectorActivity and passes the chosen plan's id as the
        // product_id extra.
        Intent buy = shadowOf(screen).getNextStartedActivity();
        assertEquals(BillingConnectorActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("radio_yearly", buy.getStringExtra("product_id"));

        // Builds the billing activity from that same intent and waits until it finishes itself.
        // The test then checks that the unavailable toast showed and that no transaction reached
        // the server. Neither the static flag nor the stored isSubscribed preference may change.
        BillingConnectorActivity billing = Robolectric.buildActivity(BillingConnectorActivity.class, buy).setup().get();
        await(billing::isFinishing);
        assertEquals("Billing is unavailable at the moment.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.transactions.size());
        assertFalse(AppConfig.isSubscribed);
        assertFalse(screen.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getBoolean("isSubscribed", false));
    }

    @Test
    public void aCompletedPurchaseIsSentAsATransaction() {
        // The signed-in user's stored fields are encrypted with an AndroidKeyStore key: the host provides the key store.
        AndroidKeyStoreProvider.install();
        // Stores a signed-in user with id 1, which must come back as user_id in the transaction.
        new SharedPref(RuntimeEnvironment.getApplication()).setLoginDetails("1", "Asha", "0700000001", "asha@example.com", "Female", "", "", false, "", "Normal");
        // Builds the same intent the plans screen sends for the monthly plan.
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), BillingConnectorActivity.class).putExtra("product_id", "radio_monthly");
        BillingConnectorActivity billing = Robolectric.buildActivity(BillingConnectorActivity.class, buy).setup().get();
        // The stand-in answers unpaid; Play Billing's answer for a paid plan comes from the test itself, through the same listener.
        billing.onProductsPurchased("radio_monthly", "Monthly", "2.99", "GPA.1234-5678");
        // The transaction is posted asynchronously, so the test waits for exactly one before
        // reading it.
        await(() -> server.transactions.size() == 1);
        // The transaction reuses generic field names. The product id goes in id, the plan name in
        // cat_id, the price in search_text and the order id in description. The store name goes in
        // name and the signed-in user's id in user_id.
        JsonObject sent = server.transactions.get(0).getAsJsonObject();
        assertEquals("radio_monthly", sent.get("id").getAsString());
        assertEquals("Monthly", sent.get("cat_id").getAsString());
        assertEquals("2.99", sent.get("search_text").getAsString());
        assertEquals("GPA.1234-5678", sent.get("description").getAsString());
        assertEquals("Google Play", sent.get("name").getAsString());
        assertEquals("1", sent.get("user_id").getAsString());
        // The server has it: the subscription is recorded, for the premium gate and against ads.
        await(() -> AppConfig.isSubscribed);
        // Both keys live in the setting_app file: isSubscribed turns true and isAds is written
        // false. Each is read with the default opposite to the expected value, so a missing key
        // fails the test.
        assertTrue(billing.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getBoolean("isSubscribed", false));
        assertFalse(billing.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getBoolean("isAds", true));
    }

    /**
     * Opens MainActivity, taps View all on the home section titled Music for you, and submits the
     * query to that section's search listener. Returns the SearchRadioFragment once it shows
     * results, with its list laid out.
     */
    private SearchRadioFragment searchRadios(String query) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // The home list fills asynchronously, so a first child row means the sections are bound.
        await(() -> home.getAdapter() != null && home.getChildCount() > 0);
        // A layout 20000 pixels tall binds every home section as a row, so the loop can find the
        // section by its title even far down the list.
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 20000);
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView title = home.getChildAt(i).findViewById(R.id.tv_home_title);
            if (title != null && "Music for you".contentEquals(title.getText())) {
                home.getChildAt(i).findViewById(R.id.ll_home_view_all).performClick();
                break;
            }
        }
        // One-element arrays let the await lambdas store the fragment they find, since a lambda
        // can only capture effectively final locals.
        Fragment[] section = new Fragment[1];
        // The section fragment is tagged with the radio string resource. It must have a view
        // before its queryListener can be used.
        await(() -> (section[0] = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.radio))) != null
                && section[0].getView() != null);
        ((HomeSectionFragment) section[0]).queryListener.onQueryTextSubmit(query);
        SearchRadioFragment[] search = new SearchRadioFragment[1];
        // Scans every fragment because the search fragment is looked up by type, not by tag; the
        // last one with a view is kept. Waiting for non-empty items means the search answer has
        // arrived.
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchRadioFragment && f.getView() != null) search[0] = (SearchRadioFragment) f;
            }
            return search[0] != null && !search[0].items.isEmpty();
        });
        RecyclerView list = search[0].recyclerView;
        // The list is laid out here so callers can reach row view holders directly.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return search[0];
    }

    @Test
    public void aPremiumStationShowsThePremiumDialogUntilAPlanIsBought() {
        // Station 1 is made premium before searching, so the first result for dar is expected to
        // be that station; the name check at the end confirms it.
        premium("1");
        SearchRadioFragment search = searchRadios("dar");
        View row = search.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_radio_list);

        // With no subscription, the tap shows the premium dialog and starts no service, and the
        // close icon dismisses the dialog.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull(startedService());
        dialog.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(dialog.isShowing());

        // Its second button leads to the plans.
        row.performClick();
        dialog = ShadowDialog.getLatestDialog();
        TextView subscribe = dialog.findViewById(R.id.tv_dialog_no);
        assertEquals("Subscribe", subscribe.getText().toString());
        subscribe.performClick();
        assertFalse(dialog.isShowing());
        // The subscribe button dismisses the dialog and starts BillingSubscribeActivity from the
        // hosting activity.
        Intent plans = shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(BillingSubscribeActivity.class.getName(), plans.getComponent().getClassName());

        // Billing reports the purchase (the test's own call) and the server takes it: the station plays, also after a restart.
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), BillingConnectorActivity.class).putExtra("product_id", "radio_monthly");
        Robolectric.buildActivity(BillingConnectorActivity.class, buy).setup().get()
                .onProductsPurchased("radio_monthly", "Monthly", "2.99", "GPA.1234-5678");
        await(() -> AppConfig.isSubscribed);
        // Clears the static flag, then launches LauncherActivity. This proves that start-up sets
        // the flag again, rather than it being left over in memory.
        AppConfig.isSubscribed = false;
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(AppConfig.isSubscribed);
        // The same row now starts PlayerService, and the shared playlist position points at the
        // tapped station.
        row.performClick();
        Intent play = startedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals("Dar Morning FM", ((RadioStation) AppConfig.playlist.get(AppConfig.playPos)).name);
    }

    @Test
    public void eachPremiumPlaySpendsACreditAndAtZeroARewardedAdIsOffered() {
        // Makes station 3 premium and commits the credit preference as 1 before MainActivity
        // starts, so exactly one premium play can be paid with credit.
        premium("3");
        RuntimeEnvironment.getApplication().getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit().putInt("credit", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null && home.getChildCount() > 0);
        home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, 1080, 20000);
        // Finds the inner horizontal list of the Music for you section, keeping the last match.
        // Position 1 in that list is expected to be the premium station.
        RecyclerView section = null;
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView title = home.getChildAt(i).findViewById(R.id.tv_home_title);
            if (title != null && "Music for you".contentEquals(title.getText())) section = home.getChildAt(i).findViewById(R.id.rv_home_cat);
        }
        View station = section.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_radio_home);

        // Offline the tap only says so, and the credit stays.
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // Saves the current network info so it can be restored. Setting it to null makes the app
        // see no connection, and the tap must show the no-internet toast before any credit is
        // spent.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        station.performClick();
        assertEquals(main.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(online);

        // Back online, the tap plays on the single credit: a service starts, the toast shows the
        // remaining total 0, and the stored credit drops from 1 to 0. The value is read with
        // default -1, so a missing key fails.
        station.performClick();
        assertNotNull(startedService());
        assertEquals("Your Total Credit (0)", ShadowToast.getTextOfLatestToast());
        assertEquals(0, main.getSharedPreferences("setting_app", Context.MODE_PRIVATE).getInt("credit", -1));

        // No credit left: the rewarded ad is offered; the ad networks answer no fill, so no reward and no play.
        station.performClick();
        // The ad result arrives asynchronously, so the test waits for the Display Failed toast and
        // then checks that no service started.
        await(() -> "Display Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(startedService());
    }
}
