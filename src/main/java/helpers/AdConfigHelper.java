/*
 * Turns AppConfig's settings into screen behaviour: it places a banner, shows an interstitial or
 * rewarded ad from whichever network AppConfig.adNetwork names, and builds the form or multipart
 * bodies of backend calls. An ad is shown only when a shared static slot already holds a ready
 * one; otherwise the method starts a load for a later call and carries on without an ad. A private
 * ShownAd listener, one per show, turns every network's close or failure event into one result:
 * open the item through the RadioByCallback given at construction, or tell a RewardCallback
 * whether the reward was earned.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.play.core.assetpacks.o1_2;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.VideoListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.wortise.ads.banner.BannerAd;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import app.ads2.InterstitialLoader;
import app.ads2.RewardedAdLoader;
import app.ads2.StartAppRewardedLoader;
import app.ads2.UnityInterstitialLoadListener;
import app.ads2.UnityRewardedLoadListener;
import app.ads2.YandexInterstitialLoader;
import app.alsara.ApplovinRewarded;
import app.alsara.WortiseInterstitial;
import app.callback.RewardCallback;
import app.support.ObjectFactory;
import config.AppConfig;
import interfaces.RadioByCallback;
import is.StartAppInterstitial;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.SignInActivity;
import prefs.SharedPref;
import unity.UnityAdsState;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the backend requests and holds the screen helpers the activities share, among them the
 * banner, interstitial and rewarded ad of the network in AppConfig.adNetwork.
 */
public class AdConfigHelper {

    /**
     * Several paths cast this to Activity, so the helper must be built with an activity for the
     * unity and startapp banners and for any interstitial or rewarded ad.
     */
    public final Context context;
    /**
     * Stays null with the one-argument constructor, in which case opening an item after an ad does
     * nothing.
     */
    private RadioByCallback listener;

    public AdConfigHelper(Context context) {
        this.context = context;
    }

    public AdConfigHelper(Context context, RadioByCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Whether the native ads of a placement (e.g. "post_native") show: not for subscribers. */
    public static boolean isEnabled(Context context, String placement) {
        // Boolean.TRUE.equals treats an unset (null) flag as false, so native ads need isNativeAd
        // explicitly true and isSubscribed not true; context and placement do not change the
        // answer.
        return Boolean.TRUE.equals(AppConfig.isNativeAd) && !Boolean.TRUE.equals(AppConfig.isSubscribed);
    }

    /**
     * The banner of a screen, from AppConfig.adNetwork: hidden for subscribers; otherwise the
     * network's banner view is added and loads (it stays empty while no ad is filled).
     */
    public void showBannerAd(LinearLayout container, String page) {
        if (container == null) {
            return;
        }
        // A subscriber's banner area is hidden rather than left empty.
        if (Boolean.TRUE.equals(AppConfig.isSubscribed)) {
            container.setVisibility(View.GONE);
            return;
        }
        // A network string that matches no case adds nothing and leaves the container as it is.
        switch (AppConfig.adNetwork) {
            case "admob":
            // "meta" takes the same Google banner path as "admob", using admobBannerId.
            case "meta": {
                AdView adView = new AdView(context);
                adView.setAdUnitId(AppConfig.admobBannerId);
                adView.setAdSize(AdSize.BANNER);
                container.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            }
            case "applovin": {
                MaxAdView adView = new MaxAdView(AppConfig.applovinBannerId, context);
                container.addView(adView);
                adView.loadAd();
                break;
            }
            case "unity": {
                // The unity and startapp banners need an Activity, and both are sized 320 by 50.
                BannerView adView = new BannerView((Activity) context, AppConfig.unityBannerId, new UnityBannerSize(320, 50));
                container.addView(adView);
                adView.load();
                break;
            }
            case "startapp": {
                Banner adView = new Banner((Activity) context);
                container.addView(adView);
                adView.loadAd(320, 50);
                break;
            }
            case "wortise": {
                BannerAd adView = new BannerAd(context);
                adView.setAdUnitId(AppConfig.wortiseBannerId);
                container.addView(adView);
                adView.loadAd();
                break;
            }
            case "yandex": {
                BannerAdView adView = new BannerAdView(context);
                adView.setAdUnitId(AppConfig.yandexBannerId);
                // The sticky size is computed for a width of 320.
                adView.setAdSize(BannerAdSize.stickySize(context, 320));
                container.addView(adView);
                adView.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
                break;
            }
        }
    }

    /**
     * The network's interstitial before an item opens: a loaded one shows, and the item opens
     * when it closes. With none loaded the item opens at once and the next one loads.
     */
    public void showInterAd(int position, String type) {
        // A subscriber, or interstitials turned off, skips the ad and falls straight to openItem
        // below.
        if (AppConfig.interstitialEnabled && !Boolean.TRUE.equals(AppConfig.isSubscribed)) {
            Activity activity = (Activity) context;
            // One listener per show keeps position and type until the ad closes; a null callback
            // marks it as an interstitial, so closing opens the item.
            ShownAd shown = new ShownAd(position, type, null);
            switch (AppConfig.adNetwork) {
                case "admob":
                case "meta":
                    if (InterstitialLoader.interstitialAd != null) {
                        InterstitialLoader.interstitialAd.setFullScreenContentCallback(shown);
                        InterstitialLoader.interstitialAd.show(activity);
                        // A Google interstitial can be shown only once, so the slot is cleared and
                        // the next call loads a fresh one.
                        InterstitialLoader.interstitialAd = null;
                        return;
                    }
                    // Nothing was ready: a load starts for a later tap, and this tap opens its
                    // item at once through the fall-through below.
                    new InterstitialLoader(context).loadInterstitial();
                    break;
                case "unity":
                    if (UnityAdsState.interstitialLoaded) {
                        // The flag is cleared before showing so the same loaded ad is not shown
                        // twice; later calls take the load path until it is true again.
                        UnityAdsState.interstitialLoaded = false;
                        UnityAds.show(activity, AppConfig.unityInterstitialId, shown);
                        return;
                    }
                    UnityAds.load(AppConfig.unityInterstitialId, new UnityInterstitialLoadListener());
                    break;
                case "applovin":
                    // The cast relies on o1_2.d holding a MaxInterstitialAd, as this method stores
                    // there on a miss; only a ready one is shown.
                    if (o1_2.d != null && ((MaxInterstitialAd) o1_2.d).isReady()) {
                        ((MaxInterstitialAd) o1_2.d).setListener(shown);
                        ((MaxInterstitialAd) o1_2.d).showAd();
                        return;
                    }
                    // Each miss replaces the stored interstitial with a new one and starts its
                    // load.
                    o1_2.d = new MaxInterstitialAd(AppConfig.applovinInterstitialId, activity);
                    ((MaxInterstitialAd) o1_2.d).loadAd();
                    break;
                case "startapp":
                    // These slots are not cleared after a show; the readiness check alone decides
                    // whether the stored ad can play.
                    if (StartAppInterstitial.ad != null && StartAppInterstitial.ad.isReady()) {
                        StartAppInterstitial.ad.showAd(shown);
                        return;
                    }
                    StartAppInterstitial.ad = new StartAppAd(context);
                    StartAppInterstitial.ad.loadAd();
                    break;
                case "wortise":
                    if (WortiseInterstitial.ad != null && WortiseInterstitial.ad.isAvailable()) {
                        WortiseInterstitial.ad.setListener(shown);
                        WortiseInterstitial.ad.showAd(activity);
                        return;
                    }
                    WortiseInterstitial.ad = new com.wortise.ads.interstitial.InterstitialAd(context, AppConfig.wortiseInterstitialId);
                    WortiseInterstitial.ad.loadAd();
                    break;
                case "yandex":
                    // Like the Google slot, the Yandex interstitial is cleared once shown, so each
                    // loaded ad plays at most once.
                    if (YandexInterstitialLoader.interstitialAd != null) {
                        YandexInterstitialLoader.interstitialAd.setAdEventListener(shown);
                        YandexInterstitialLoader.interstitialAd.show(activity);
                        YandexInterstitialLoader.interstitialAd = null;
                        return;
                    }
                    new YandexInterstitialLoader(context).loadInterstitial();
                    break;
            }
        }
        // Reached whenever no ad was shown: ads off, a subscriber, an unknown network or nothing
        // loaded.
        openItem(position, type);
    }

    /**
     * The network's rewarded ad for the item at position: a loaded one shows, and the callback
     * hears when it closes whether the reward was earned. With none loaded no reward is earned
     * and the next one loads.
     */
    public void showRewardedAd(int position, RewardCallback callback) {
        // Only the rewardedEnabled switch is checked here; unlike showInterAd, the subscription
        // flag plays no part.
        if (AppConfig.rewardedEnabled) {
            Activity activity = (Activity) context;
            // A non-null callback makes the listener report the reward instead of opening an item.
            ShownAd shown = new ShownAd(position, null, callback);
            switch (AppConfig.adNetwork) {
                case "admob":
                case "meta":
                    if (RewardedAdLoader.rewardedAd != null) {
                        RewardedAdLoader.rewardedAd.setFullScreenContentCallback(shown);
                        // The same listener is both the full-screen callback and the reward
                        // listener, so the reward event can set earned and the dismiss event then
                        // reports it.
                        RewardedAdLoader.rewardedAd.show(activity, shown);
                        RewardedAdLoader.rewardedAd = null;
                        return;
                    }
                    new RewardedAdLoader(context).loadRewardedAd();
                    break;
                case "unity":
                    // ObjectFactory.ready plays the role of UnityAdsState.interstitialLoaded for
                    // the rewarded placement and is cleared the same way before the show.
                    if (ObjectFactory.ready) {
                        ObjectFactory.ready = false;
                        UnityAds.show(activity, AppConfig.unityRewardedId, shown);
                        return;
                    }
                    UnityAds.load(AppConfig.unityRewardedId, new UnityRewardedLoadListener());
                    break;
                case "applovin":
                    if (ApplovinRewarded.ad != null && ApplovinRewarded.ad.isReady()) {
                        ApplovinRewarded.ad.setListener(shown);
                        ApplovinRewarded.ad.showAd();
                        return;
                    }
                    // The instance returned for this ad unit is stored and loaded so a later call
                    // can find it ready.
                    ApplovinRewarded.ad = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, activity);
                    ApplovinRewarded.ad.loadAd();
                    break;
                case "startapp":
                    if (StartAppRewardedLoader.rewardedAd != null && StartAppRewardedLoader.rewardedAd.isReady()) {
                        // The video listener marks the reward when the video completes; the
                        // display listener reports once the ad is hidden or fails to appear.
                        StartAppRewardedLoader.rewardedAd.setVideoListener(shown);
                        StartAppRewardedLoader.rewardedAd.showAd(shown);
                        return;
                    }
                    new StartAppRewardedLoader(context).loadRewardedAd();
                    break;
                case "wortise":
                    // The cast relies on o1_2.e holding a RewardedAd, which this method stores
                    // there on a miss.
                    if (o1_2.e != null && ((RewardedAd) o1_2.e).isAvailable()) {
                        ((RewardedAd) o1_2.e).setListener(shown);
                        ((RewardedAd) o1_2.e).showAd(activity);
                        return;
                    }
                    o1_2.e = new RewardedAd(context, AppConfig.wortiseRewardedId);
                    ((RewardedAd) o1_2.e).loadAd();
                    break;
            }
        }
        // With no ad shown the callback hears false at once, so the caller's failure branch runs
        // straight away.
        callback.onRewardResult(position, false);
    }

    /**
     * The login item: signed in, it signs the user out (as the profile's logout does) and the drawer shows Login again;
     * signed out, it opens the sign-in screen, which returns to the app after sign-in.
     */
    public void openLogin() {
        // Being signed in is read from SharedPref; signing out clears that flag and also sets the
        // stored autologin flag to false.
        SharedPref pref = new SharedPref(context);
        if (pref.isLogged()) {
            pref.setIsLogged(false);
            pref.editor.putBoolean("autologin", false).apply();
            // Only a MainActivity gets its drawer's login item refreshed; other contexts just
            // change the stored flags.
            if (context instanceof MainActivity) {
                ((MainActivity) context).updateLoginMenu();
            }
            return;
        }
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("from", "app");
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A readable file for a picked content Uri (copied into the cache), or null. */
    public String getPathFromUri(Uri uri) {
        // Fallback name when the provider gives no display name or the query fails.
        String name = "upload_image";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    // getName keeps only the last path segment, so a display name such as
                    // "a/b/photo.jpg" still writes to cache/photo.jpg.
                    name = new File(cursor.getString(index)).getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(context.getCacheDir(), name);
        // FileOutputStream truncates any earlier cache file of the same name, so a later pick with
        // that name replaces the earlier copy.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks; read returns -1 only at end of stream, and each write uses
            // the count read so a short last chunk is not padded.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening or copying gives null rather than a path to a partial
            // copy.
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Counts only the active network, and only when it reports being connected; a missing service
     * counts as offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The request body of one backend call. With a file it is multipart, the file going in
     * "image_data"; otherwise it is a form.
     */
    public RequestBody getAPIRequest(String method, int page, String id, String catId, String search,
                                     String description, String userId, String name, String email,
                                     String phone, String gender, String password, String authId,
                                     String type, File file) {
        // Every key is always sent, in this order, so the backend receives the same field set
        // whatever the method.
        String[][] fields = {
                {"method_name", method}, {"page", String.valueOf(page)}, {"id", id}, {"cat_id", catId},
                {"search_text", search}, {"description", description}, {"user_id", userId}, {"name", name},
                {"email", email}, {"phone", phone}, {"gender", gender}, {"password", password},
                {"auth_id", authId}, {"type", type}};
        if (file != null) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] field : fields) {
                // Null values become empty strings, so each field is present even when unset; page
                // 0, for example, is sent as "0" and a null search as "".
                builder.addFormDataPart(field[0], field[1] == null ? "" : field[1]);
            }
            builder.addFormDataPart("image_data", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (String[] field : fields) {
            builder.add(field[0], field[1] == null ? "" : field[1]);
        }
        return builder.build();
    }

    /**
     * The last step of every interstitial path; the item opens only when a listener was given.
     */
    private void openItem(int position, String type) {
        if (listener != null) {
            listener.onItemClick(position, type);
        }
    }

    /**
     * A shown interstitial or rewarded ad of any network: when it closes (or fails to show) the
     * item opens, or the reward callback hears whether the reward was earned.
     */
    private final class ShownAd extends FullScreenContentCallback implements OnUserEarnedRewardListener,
            IUnityAdsShowListener, MaxRewardedAdListener, AdDisplayListener, VideoListener,
            com.wortise.ads.interstitial.InterstitialAd.Listener, RewardedAd.Listener, InterstitialAdEventListener {

        private final int position;
        private final String type;
        private final RewardCallback callback;
        /**
         * Starts false and is set only by a network's reward or completion event; it matters only
         * when callback is non-null.
         */
        private boolean earned;

        ShownAd(int position, String type, RewardCallback callback) {
            this.position = position;
            this.type = type;
            this.callback = callback;
        }

        /**
         * The one exit for every close or show failure: a rewarded show reports earned, an
         * interstitial opens its item.
         */
        private void closed() {
            if (callback != null) {
                callback.onRewardResult(position, earned);
            } else {
                openItem(position, type);
            }
        }

        // AdMob
        @Override
        public void onAdDismissedFullScreenContent() {
            closed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            // A failure to show is treated like a close, so the tap still opens its item or gets a
            // false reward result.
            closed();
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            earned = true;
        }

        // Unity
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            closed();
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Only a completed show counts as earned; a skipped one reports false.
            earned = state == UnityAds.UnityAdsShowCompletionState.COMPLETED;
            closed();
        }

        // AppLovin
        @Override
        public void onAdLoaded(MaxAd ad) {
        }

        /**
         * Load and display events need no action, because ShownAd is attached only to an ad that
         * is already loaded.
         */
        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        /**
         * AppLovin's interstitial and rewarded ads both end here, since MaxRewardedAdListener also
         * covers the plain ad listener's events.
         */
        @Override
        public void onAdHidden(MaxAd ad) {
            closed();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            closed();
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            earned = true;
        }

        // StartApp
        @Override
        public void adHidden(Ad ad) {
            closed();
        }

        /**
         * StartApp's display and click need nothing; hidden or not displayed both end the show.
         */
        @Override
        public void adDisplayed(Ad ad) {
        }

        @Override
        public void adClicked(Ad ad) {
        }

        @Override
        public void adNotDisplayed(Ad ad) {
            closed();
        }

        /**
         * Fires when a StartApp rewarded video plays to its end, which is what earns the reward.
         */
        @Override
        public void onVideoCompleted() {
            earned = true;
        }

        // Wortise
        @Override
        public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd ad) {
            closed();
        }

        @Override
        public void onInterstitialFailedToShow(com.wortise.ads.interstitial.InterstitialAd ad, com.wortise.ads.AdError error) {
            closed();
        }

        /**
         * Wortise marks the reward on completion and reports on dismissal or show failure, the
         * same pair as the other networks.
         */
        @Override
        public void onRewardedCompleted(RewardedAd ad, Reward reward) {
            earned = true;
        }

        @Override
        public void onRewardedDismissed(RewardedAd ad) {
            closed();
        }

        @Override
        public void onRewardedFailedToShow(RewardedAd ad, com.wortise.ads.AdError error) {
            closed();
        }

        // Yandex
        @Override
        public void onAdDismissed() {
            // Yandex reports only dismissal and show failure here; this listener serves its
            // interstitial only.
            closed();
        }

        @Override
        public void onAdFailedToShow(com.yandex.mobile.ads.common.AdError error) {
            closed();
        }
    }
}
