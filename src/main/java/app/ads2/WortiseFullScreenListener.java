/*
 * Handles the show phase of a Wortise app-open ad for AppOpenManager, in the same way as the AdMob
 * full-screen callback. Being shown marks the app-open ad as shown in AppConfig. Closing or
 * failing to show releases wortiseAd, replaces a launcher screen with MainActivity and may ask for
 * another ad when consent allows. Load events do nothing here; WortiseAppOpenListener handles
 * loading.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

import config.AppConfig;
import listeners.ServiceFactory;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;

public final class WortiseFullScreenListener implements AppOpenAd.Listener{

    public final AppOpenManager manager;
    public final Activity activity;
    public final ServiceFactory tracker;

    public WortiseFullScreenListener(AppOpenManager manager, Activity activity, ServiceFactory tracker) {
        this.manager = manager;
        this.activity = activity;
        this.tracker = tracker;
    }
    @Override
    public void onAppOpenLoaded(AppOpenAd appOpenAd) {

    }

    @Override
    public void onAppOpenClicked(AppOpenAd appOpenAd) {

    }

    @Override
    public void onAppOpenShown(AppOpenAd appOpenAd) {
        AppConfig.appOpenAdShown = true;
        manager.showing = true;
    }

    @Override
    public void onAppOpenDismissed(AppOpenAd appOpenAd) {
        // Clearing the ad and the showing flag lets showAd run again and makes isAdAvailable false
        // for wortise.
        manager.wortiseAd = null;
        manager.showing = false;
        // A launcher is finished after it starts MainActivity, so the user lands on the main
        // screen once the ad closes; any other activity stays open.
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        boolean shouldLoad;
        // Worked case: after a normal close, onAppOpenShown has already set appOpenAdShown, so
        // shouldLoad is false. After a show failure with status UNKNOWN and the flag still false,
        // loadAd2 runs.
        if (!AppConfig.appOpenAdShown && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            shouldLoad = true;
        } else {
            shouldLoad = false;
        }
        if (shouldLoad) {
            manager.loadAd2(activity);
        }
    }

    @Override
    public void onAppOpenFailedToLoad(AppOpenAd appOpenAd, AdError adError) {

    }

    @Override
    public void onAppOpenFailedToShow(AppOpenAd appOpenAd, AdError adError) {
        // As after a close: the launcher moves on to MainActivity and a reload follows when
        // consent allows. appOpenAdShown is left as it was.
        onAppOpenDismissed(appOpenAd);
    }

    @Override
    public void onAppOpenImpression(AppOpenAd appOpenAd) {

    }
}
