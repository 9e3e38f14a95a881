/*
 * Reacts to the full-screen events of an AdMob app-open ad for an AppOpenManager and keeps its
 * showing flag and stored ad in step. A successful show marks the app-open ad as shown in
 * AppConfig. A close or a failed show releases the ad, moves a launcher screen on to MainActivity
 * and may ask the manager for the next ad.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import config.AppConfig;
import listeners.ServiceFactory;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;
    public final Activity activity;
    public final ServiceFactory tracker;

    public AdmobFullScreenCallback(AppOpenManager manager, Activity activity, ServiceFactory tracker) {
        this.manager = manager;
        this.activity = activity;
        this.tracker = tracker;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dropping the spent ad makes isAdAvailable false for admob, so the loadAd2 call below is
        // not stopped by its availability check.
        manager.admobAd = null;
        manager.showing = false;
        // Only a launcher screen is replaced; on any other activity the user stays where the ad
        // appeared. CLEAR_TOP drops activities above an existing MainActivity in the task.
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        int consentStatus = UserMessagingPlatform.getConsentInformation(manager.context).getConsentStatus();
        boolean shouldLoad;
        // After a normal close, onAdShowedFullScreenContent has already set appOpenAdShown, so
        // nothing reloads. After a show failure the flag may still be false, and a reload follows
        // when consent is obtained, not required or unknown.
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
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // As after a close: the launcher moves on to MainActivity and a reload follows when
        // consent allows. appOpenAdShown is left as it was.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppConfig.appOpenAdShown = true;
        manager.showing = true;
    }
}
