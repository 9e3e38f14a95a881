/*
 * Drives the app's ad code under Robolectric, where every ad load ends in no fill. Each test edits
 * the "ads" object of the backend's served data through serve. It then opens the launcher, which
 * reads those settings and starts MainActivity. Finally it checks the app-open manager, the static
 * interstitial and rewarded slots, the banner place and the native ad rows. noAdSettings runs
 * around every test because these flags and slots are static and shared by all screens. The tests
 * confirm that a failed load never blocks a free station and that a premium station stays locked
 * without a reward.
 */
package app.online.tanzania.radio1;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.Gson;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads2.AppOpenManager;
import app.ads2.StartAppRewardedLoader;
import app.home.VerticalRadioHolder;
import config.AppConfig;
import is.StartAppInterstitial;
import lantevik.landalia.activity.BillingConnectorActivity;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's ad code against the ad SDK stand-ins (a load answers no fill), with the ad settings the launcher reads from
 * the backend replacement, and the subscribed flag.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    /**
     * Runs both before and after each test because the fields are static and outlive the test.
     * Resetting afterwards keeps ads switched on here from reaching another test class.
     * NOT_REQUIRED consent lets ad loads go ahead unless a test sets otherwise.
     */
    @Before
    @After
    public void noAdSettings() {
        AppConfig.adNetwork = "admob";
        AppConfig.appOpenAdNetwork = "admob";
        AppConfig.appOpenAdShown = false;
        AppConfig.interstitialEnabled = false;
        AppConfig.rewardedEnabled = false;
        AppConfig.isNativeAd = false;
        AppConfig.isSubscribed = false;
        LauncherActivity.appOpenManager = null;
        StartAppInterstitial.ad = null;
        StartAppRewardedLoader.rewardedAd = null;
        UserMessagingPlatform.status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }

    /** The backend replacement's ad setting, as the launcher will read it. */
    private void serve(String key, Object value) {
        // The launcher reads the "ads" object on its next start, so serve must come before launch.
        // Gson turns a String into a JSON string and true into a JSON boolean.
        server.data.getAsJsonObject("ads").add(key, new Gson().toJsonTree(value));
    }

    private static Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A one-slot array lets the lambda hand the matching intent out, since a lambda can only
        // write through an effectively final reference.
        Intent[] next = new Intent[1];
        // Skips what earlier screens started (the main screen's permission request).
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(MainActivity.class.getName()));
        return next[0];
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // The home list gets its adapter asynchronously, and await runs the main looper until it
        // has one.
        await(() -> home.getAdapter() != null);
        return main;
    }

    private static RadioByActivity latestRadios() {
        // The type extra carries the text of R.string.latest itself, and the id extra is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.latest)).putExtra("id", "").putExtra("name", "Latest");
        RadioByActivity radios = Robolectric.buildActivity(RadioByActivity.class, intent).setup().get();
        // The list's adapter is also set asynchronously.
        await(() -> radios.adapter != null);
        return radios;
    }

    private static Intent startedService() {
        // Takes the next queued startService intent, or null when none is queued. Each call
        // consumes one intent, so a second call sees the following one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** A purchase that billing reports (the test's own call: the stand-in answers unpaid), then a restart. */
    private void subscribe() {
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), BillingConnectorActivity.class).putExtra("product_id", "radio_monthly");
        // Calls onProductsPurchased directly, as billing would after a successful purchase.
        Robolectric.buildActivity(BillingConnectorActivity.class, buy).setup().get()
                .onProductsPurchased("radio_monthly", "Monthly", "2.99", "GPA.1234-5678");
        await(() -> AppConfig.isSubscribed);
        // Clears the flag once it is set, so any true value seen later comes from the next launch
        // and not from this call.
        AppConfig.isSubscribed = false;
    }

    @Test
    public void theLauncherLoadsTheAppOpenAdAndMovesOnWhenNoneIsFilled() {
        serve("app_open_ad_network", "startapp");
        launch();
        AppOpenManager manager = LauncherActivity.appOpenManager;
        // With startapp as the app-open network, the launcher builds a startAppAd. After the
        // no-fill answer, loading is false again and no ad is available, yet launch still reached
        // MainActivity.
        assertNotNull(manager.startAppAd);
        assertFalse(manager.loading);
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void consentStillRequiredHoldsTheAppOpenLoadBack() {
        serve("app_open_ad_network", "startapp");
        UserMessagingPlatform.status = ConsentInformation.ConsentStatus.REQUIRED;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        // Under REQUIRED consent the manager exists but has created no startAppAd, and the main
        // screen still opens.
        assertNull(LauncherActivity.appOpenManager.startAppAd);
        assertFalse(main.isFinishing());

        // Consent given: the next start loads it.
        UserMessagingPlatform.status = ConsentInformation.ConsentStatus.OBTAINED;
        launch();
        assertNotNull(LauncherActivity.appOpenManager.startAppAd);
    }

    @Test
    public void theMainScreenLoadsTheNetworksInterstitialAndAnItemLoadsTheNextOne() {
        serve("ad_network", "startapp");
        startMain();
        // The interstitial is created after startMain returns, so the test waits for the slot.
        // With no fill, isReady stays false.
        await(() -> StartAppInterstitial.ad != null);
        StartAppAd preloaded = StartAppInterstitial.ad;
        assertFalse(preloaded.isReady());

        // None is filled, so the station plays at once and the next interstitial loads.
        RadioByActivity radios = latestRadios();
        // Row 0 is a free station. Clicking it queues the PlayerService start straight away and
        // puts a new StartAppAd in the slot; assertNotSame compares identity.
        row(radios.recyclerView, 0).findViewById(R.id.rl_radio_list).performClick();
        assertEquals(PlayerService.class.getName(), startedService().getComponent().getClassName());
        assertNotSame(preloaded, StartAppInterstitial.ad);
    }

    @Test
    public void theMainScreenLoadsTheNetworksRewardedAdAndAPremiumItemLoadsTheNextOne() {
        serve("ad_network", "startapp");
        startMain();
        await(() -> StartAppRewardedLoader.rewardedAd != null);
        StartAppAd preloaded = StartAppRewardedLoader.rewardedAd;
        assertFalse(preloaded.isReady());

        // No credit and no rewarded ad filled: no reward, no play, and StartAppRewardedLoader loads the next one.
        server.data.getAsJsonArray("radios").get(1).getAsJsonObject().addProperty("is_premium", true);
        RadioByActivity radios = latestRadios();
        // Row 1 is the station marked premium just above. With no credit and no rewarded ad, the
        // click shows the display-failure toast and queues no service start.
        row(radios.recyclerView, 1).findViewById(R.id.rl_radio_list).performClick();
        assertEquals("Display Failed", ShadowToast.getTextOfLatestToast());
        assertNull(startedService());
        assertNotSame(preloaded, StartAppRewardedLoader.rewardedAd);
    }

    @Test
    public void eachNetworksAdsRunAgainstTheStandIns() {
        // Marked once before the loop, since every iteration reads the same served data.
        server.data.getAsJsonArray("radios").get(1).getAsJsonObject().addProperty("is_premium", true);
        // Pairs each ad_network value with the banner class the test expects in the banner place.
        // admob and meta both expect the Google AdView.
        Object[][] networks = {{"admob", com.google.android.gms.ads.AdView.class}, {"meta", com.google.android.gms.ads.AdView.class},
                {"unity", com.unity3d.services.banners.BannerView.class}, {"applovin", com.applovin.mediation.ads.MaxAdView.class},
                {"startapp", com.startapp.sdk.ads.banner.Banner.class}, {"wortise", com.wortise.ads.banner.BannerAd.class},
                {"yandex", com.yandex.mobile.ads.banner.BannerAdView.class}};
        for (Object[] entry : networks) {
            String network = (String) entry[0];
            serve("ad_network", network);
            serve("app_open_ad_network", network);
            // Cleared so the check below reads the manager built by this iteration's launch, not
            // the previous network's.
            LauncherActivity.appOpenManager = null;
            MainActivity main = startMain();
            // No ad is filled, so nothing stands between the user and the app.
            assertFalse(network, LauncherActivity.appOpenManager.isAdAvailable());
            assertFalse(network, main.isFinishing());

            // The banner place holds the network's banner, empty; a station plays at once; a premium one earns no reward.
            RadioByActivity radios = latestRadios();
            LinearLayout banner = radios.findViewById(R.id.ll_adView);
            assertEquals(network, 1, banner.getChildCount());
            assertEquals(network, entry[1], banner.getChildAt(0).getClass());
            // The banner view has no children because nothing was filled.
            assertEquals(network, 0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
            row(radios.recyclerView, 0).findViewById(R.id.rl_radio_list).performClick();
            assertEquals(network, PlayerService.class.getName(), startedService().getComponent().getClassName());
            row(radios.recyclerView, 1).findViewById(R.id.rl_radio_list).performClick();
            assertEquals(network, "Display Failed", ShadowToast.getTextOfLatestToast());
            // The row 0 intent was already consumed above, so null here means the premium click
            // queued nothing.
            assertNull(network, startedService());
            // Clears the toast so the next network's toast check cannot pass on this network's
            // message.
            ShadowToast.reset();
        }
    }

    @Test
    public void theBannerPlaceShowsForNonSubscribersOnly() {
        // The first launch runs as a non-subscriber, so the banner place is visible.
        launch();
        LinearLayout banner = latestRadios().findViewById(R.id.ll_adView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        subscribe();
        // This launch picks up the purchase made by subscribe, and the banner place is then GONE.
        launch();
        assertEquals(View.GONE, ((View) latestRadios().findViewById(R.id.ll_adView)).getVisibility());
    }

    @Test
    public void aListOfTenRadiosAsksForNativeAdsInItsAdRows() {
        serve("native_ad", true);
        serve("ad_network", "applovin");
        launch();
        RadioByActivity radios = latestRadios();
        // adsLoaded is set on a list of ten stations when native ads are on with applovin.
        assertEquals(10, radios.items.size());
        assertTrue(radios.adapter.adsLoaded);
        // A 20000-pixel exact height lays out every row at once, so the ad row has a bound holder.
        radios.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        radios.recyclerView.layout(0, 0, 1080, 20000);
        // Row 6 (every nativeAdPos-th row) loads its ad on bind; the network answers no fill, so the row shows none.
        VerticalRadioHolder adRow = (VerticalRadioHolder) radios.recyclerView.findViewHolderForAdapterPosition(AppConfig.nativeAdPos - 1);
        // Idling lets the bind-time load deliver its no-fill answer before the container is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, adRow.adContainer.getChildCount());
    }

    @Test
    public void subscribersGetNoAdsLoaded() {
        serve("native_ad", true);
        serve("ad_network", "startapp");
        subscribe();
        startMain();
        // The subscription restored by the launch keeps both static slots empty and leaves the
        // adapter without loaded ads, even though native ads and startapp are served.
        assertTrue(AppConfig.isSubscribed);
        assertNull(StartAppInterstitial.ad);
        assertNull(StartAppRewardedLoader.rewardedAd);
        assertFalse(latestRadios().adapter.adsLoaded);
    }
}
