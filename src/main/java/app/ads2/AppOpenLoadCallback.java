/*
 * Receives the result of an AdMob app-open load started by AppOpenManager.loadAd2. Success stores
 * the ad and its load time, which isAdAvailable uses for the four-hour expiry; either outcome
 * clears loading so that a later load can start.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.protobuf.x0_2;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.admobAd = ad;
        manager.loading = false;
        manager.loadTime = x0_2.f();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.loading = false;
    }
}
