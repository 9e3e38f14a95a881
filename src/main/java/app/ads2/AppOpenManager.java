/*
 * Loads and shows one app-open ad from the network that AppConfig.appOpenAdNetwork names, with one
 * slot per network. loadAd2 starts a request, and that network's listener later stores the result,
 * clears loading and records loadTime; isAdAvailable reads these fields to decide whether an ad is
 * ready. showAd shows a ready ad through a per-network show listener, or starts a load when
 * consent allows if nothing is ready. Show and dismiss callbacks write showing and
 * AppConfig.appOpenAdShown back, so every listener works on this object's public fields.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.protobuf.x0_2;
import com.startapp.sdk.adsbase.StartAppAd;

import applovin.AppLovinLoadListener;
import config.AppConfig;
import listeners.ServiceFactory;
import app.template.TemplateHub;

public final class AppOpenManager {

    /**
     * Used by showAd and the dismiss callbacks to look up consent; nothing in this class assigns
     * it, so it must be set before showAd runs.
     */
    public Context context;

    public AppOpenAd admobAd;
    public com.wortise.ads.appopen.AppOpenAd wortiseAd;
    public MaxAppOpenAd appLovinAd;
    public StartAppAd startAppAd;
    /**
     * True from the start of a request until its listener reports success or failure; while set,
     * loadAd2 starts no overlapping request.
     */
    public boolean loading;
    /**
     * Set around a show and cleared by the dismiss callbacks; while true, showAd returns at once.
     */
    public boolean showing;
    /**
     * Set by the load listeners on success; only the admob and wortise availability checks read
     * it.
     */
    public long loadTime;

    // AdMob and Wortise ads count as expired four hours after loading
    public boolean isAdAvailable() {
        switch (AppConfig.appOpenAdNetwork) {
            case "startapp": return startAppAd != null && startAppAd.isReady();
            case "admob": return admobAd != null && x0_2.f() - loadTime < 4 * 60 * 60 * 1000;
            case "wortise": return wortiseAd != null && wortiseAd.isAvailable() && x0_2.f() - loadTime < 4 * 60 * 60 * 1000;
            case "applovin": return appLovinAd != null && appLovinAd.isReady();
            default: return false;
        }
    }

    public void loadAd2(Context context) {
        // While appOpenAdShown is true, no request is made at all, whatever the network.
        if (AppConfig.appOpenAdShown || loading || isAdAvailable()) return;

        loading = true;
        switch (AppConfig.appOpenAdNetwork) {
            // The meta setting takes the AdMob path and stores its result in admobAd.
            case "admob":
            case "meta":
                AdRequest adRequest = new AdRequest.Builder().build();
                AppOpenAd.load(context, AppConfig.admobAppOpenId, adRequest, new AppOpenLoadCallback(this));
                break;
            case "wortise":
                wortiseAd = new com.wortise.ads.appopen.AppOpenAd(context, AppConfig.wortiseAppOpenId);
                wortiseAd.setListener(new WortiseAppOpenListener(this));
                wortiseAd.loadAd();
                break;
            case "applovin":
                appLovinAd = new MaxAppOpenAd(AppConfig.applovinAppOpenId, context);
                appLovinAd.setListener(new AppLovinAdListener( this));
                appLovinAd.loadAd();
                break;
            case "startapp":
                startAppAd = new StartAppAd(context);
                startAppAd.loadAd(new StartAppAdListener( this));
                break;
        }
    }

    public void showAd(Activity activity) {
        ServiceFactory tracker = new ServiceFactory(16);
        if (showing) return;

        // With nothing ready, the call turns into a load request when consent is obtained, not
        // required or unknown, and no ad is shown this time.
        if (!isAdAvailable()) {
            int consentStatus = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
            if (!AppConfig.appOpenAdShown && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                    || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                    || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
                loadAd2(activity);
            }
            return;
        }

        // Each branch hands this manager, the activity and the tracker to a show-time listener
        // that replaces the load listener; for admob and wortise that listener resets showing and
        // the stored ad on dismiss.
        switch (AppConfig.appOpenAdNetwork) {
            case "admob":
                admobAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this, activity, tracker));
                // Setting showing before the show call makes a second showAd during presentation
                // return early.
                showing = true;
                admobAd.show(activity);
                break;
            case "applovin":
                appLovinAd.setListener(new AppLovinLoadListener(false, this, activity, tracker));
                showing = true;
                appLovinAd.showAd();
                break;
            case "startapp":
                startAppAd.showAd(new TemplateHub(false, this, activity, tracker));
                showing = true;
                break;
            case "wortise":
                wortiseAd.setListener(new WortiseFullScreenListener(this, activity, tracker));
                showing = true;
                wortiseAd.showAd(activity);
                break;
        }
    }
}
