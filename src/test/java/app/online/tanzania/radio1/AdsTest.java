package app.online.tanzania.radio1;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads2.AppOpenManager;
import app.ads2.StartAppRewardedLoader;
import app.home.VerticalRadioHolder;
import config.AppConfig;
import is.StartAppInterstitial;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.RadioByActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's ad code against the ad SDK stand-ins (a load answers no fill), and the subscribed flag. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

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

    private static Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        return next[0];
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null);
        return main;
    }

    private static RadioByActivity latestRadios() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.latest)).putExtra("id", "").putExtra("name", "Latest");
        RadioByActivity radios = Robolectric.buildActivity(RadioByActivity.class, intent).setup().get();
        await(() -> radios.adapter != null);
        return radios;
    }

    private static void subscribe() {
        AppConfig.isSubscribed = true;
        RuntimeEnvironment.getApplication().getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit()
                .putBoolean("isSubscribed", true).putBoolean("isAds", false).commit();
    }

    @Test
    public void theLauncherLoadsTheAppOpenAdAndMovesOnWhenNoneIsFilled() {
        AppConfig.appOpenAdNetwork = "startapp";
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppOpenManager manager = LauncherActivity.appOpenManager;
        assertNotNull(manager.startAppAd);
        assertFalse(manager.loading);
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void consentStillRequiredHoldsTheAppOpenLoadBack() {
        AppConfig.appOpenAdNetwork = "startapp";
        UserMessagingPlatform.status = ConsentInformation.ConsentStatus.REQUIRED;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        assertNull(LauncherActivity.appOpenManager.startAppAd);
        assertFalse(main.isFinishing());

        // Consent given: the next start loads it.
        UserMessagingPlatform.status = ConsentInformation.ConsentStatus.OBTAINED;
        launch();
        assertNotNull(LauncherActivity.appOpenManager.startAppAd);
    }

    @Test
    public void theMainScreenLoadsTheNetworksInterstitial() {
        AppConfig.interstitialEnabled = true;
        AppConfig.adNetwork = "startapp";
        startMain();
        await(() -> StartAppInterstitial.ad != null);
        assertFalse(StartAppInterstitial.ad.isReady());
    }

    @Test
    public void theMainScreenLoadsTheNetworksRewardedAd() {
        AppConfig.rewardedEnabled = true;
        AppConfig.adNetwork = "startapp";
        startMain();
        await(() -> StartAppRewardedLoader.rewardedAd != null);
        assertFalse(StartAppRewardedLoader.rewardedAd.isReady());
    }

    @Test
    public void eachNetworksAppOpenInterstitialAndRewardedLoadsRunAgainstTheStandIns() {
        AppConfig.interstitialEnabled = true;
        AppConfig.rewardedEnabled = true;
        for (String network : new String[]{"admob", "meta", "unity", "applovin", "startapp", "wortise", "yandex"}) {
            AppConfig.adNetwork = network;
            AppConfig.appOpenAdNetwork = network;
            LauncherActivity.appOpenManager = null;
            MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
            await(() -> ((RecyclerView) main.findViewById(R.id.rv_home)).getAdapter() != null);
            // No ad is filled, so nothing stands between the user and the app.
            assertFalse(network, LauncherActivity.appOpenManager.isAdAvailable());
            assertFalse(network, main.isFinishing());
        }
    }

    @Test
    public void theBannerPlaceShowsForNonSubscribersOnly() {
        RadioByActivity radios = latestRadios();
        LinearLayout banner = radios.findViewById(R.id.ll_adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        subscribe();
        radios = latestRadios();
        assertEquals(View.GONE, ((View) radios.findViewById(R.id.ll_adView)).getVisibility());
    }

    @Test
    public void aListOfTenRadiosAsksForNativeAdsInItsAdRows() {
        AppConfig.isNativeAd = true;
        AppConfig.adNetwork = "applovin";
        RadioByActivity radios = latestRadios();
        assertEquals(10, radios.items.size());
        assertTrue(radios.adapter.adsLoaded);
        radios.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        radios.recyclerView.layout(0, 0, 1080, 20000);
        // Row 6 (every nativeAdPos-th row) loads its ad on bind; the network answers no fill, so the row shows none.
        VerticalRadioHolder adRow = (VerticalRadioHolder) radios.recyclerView.findViewHolderForAdapterPosition(AppConfig.nativeAdPos - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, adRow.adContainer.getChildCount());
    }

    @Test
    public void subscribersGetNoAdsLoaded() {
        subscribe();
        AppConfig.interstitialEnabled = true;
        AppConfig.rewardedEnabled = true;
        AppConfig.isNativeAd = true;
        AppConfig.adNetwork = "startapp";
        startMain();
        assertNull(StartAppInterstitial.ad);
        assertNull(StartAppRewardedLoader.rewardedAd);
        assertFalse(latestRadios().adapter.adsLoaded);
    }
}
