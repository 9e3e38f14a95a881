/*
 * Handles the show phase of an AppLovin app-open ad. onAdDisplayed records that an ad has shown,
 * both globally and on the manager. onAdHidden, and onAdDisplayFailed through it, first calls
 * closed to clear the manager's ad. If the screen is the launcher, it then replaces the launcher
 * with MainActivity. closed loads another ad only if AppConfig.appOpenAdShown is still false and
 * the consent status allows it.
 */
package applovin;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads2.AppOpenManager;
import config.AppConfig;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import listeners.ServiceFactory;

/**
 * Show-phase listener of the AppLovin app-open ad: marks the ad shown, and when it closes (or
 * fails to show) clears it, moves the launcher on to MainActivity and, as long as no app-open ad
 * has shown in this run, loads the next one.
 */
public final class AppLovinLoadListener implements MaxAdListener {

    /**
     * Stored but not read by this listener; tracker is kept the same way.
     */
    public final boolean loadPhase;
    public final AppOpenManager manager;
    public final Activity activity;
    public final ServiceFactory tracker;

    public AppLovinLoadListener(boolean loadPhase, AppOpenManager manager, Activity activity, ServiceFactory tracker) {
        this.loadPhase = loadPhase;
        this.manager = manager;
        this.activity = activity;
        this.tracker = tracker;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Once this is set, closed no longer loads a next ad.
        AppConfig.appOpenAdShown = true;
        manager.showing = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        closed();
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP, followed by finish, keeps the launcher from staying on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display takes the same path as a close, so the launcher still moves on to
        // MainActivity.
        onAdHidden(ad);
    }

    private void closed() {
        manager.appLovinAd = null;
        manager.showing = false;
        // The consent is checked against the manager's context; the statuses OBTAINED,
        // NOT_REQUIRED and UNKNOWN allow a reload, and any other status blocks it.
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        if (!AppConfig.appOpenAdShown && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            manager.loadAd2(activity);
        }
    }
}
