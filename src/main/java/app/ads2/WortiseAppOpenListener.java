/*
 * Receives load events for a Wortise app-open ad started by AppOpenManager.loadAd2. Its show
 * events do nothing, because showAd puts WortiseFullScreenListener in its place before it shows
 * the ad.
 */
package app.ads2;

import com.google.protobuf.x0_2;
import com.wortise.ads.AdError;
import com.wortise.ads.appopen.AppOpenAd;

public final class WortiseAppOpenListener implements AppOpenAd.Listener {

    public final AppOpenManager manager;

    public WortiseAppOpenListener(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAppOpenFailedToLoad(AppOpenAd appOpenAd, AdError adError) {
        manager.loading = false;
    }

    @Override
    public void onAppOpenLoaded(AppOpenAd appOpenAd) {
        // Storing the ad and its time makes isAdAvailable true for four hours, as long as
        // wortiseAd.isAvailable also holds.
        manager.wortiseAd = appOpenAd;
        manager.loading = false;
        manager.loadTime = x0_2.f();
    }

    @Override
    public void onAppOpenShown(AppOpenAd appOpenAd) {

    }

    @Override
    public void onAppOpenFailedToShow(AppOpenAd appOpenAd, AdError adError) {

    }

    @Override
    public void onAppOpenImpression(AppOpenAd appOpenAd) {

    }

    @Override
    public void onAppOpenClicked(AppOpenAd appOpenAd) {

    }

    @Override
    public void onAppOpenDismissed(AppOpenAd appOpenAd) {

    }
}
