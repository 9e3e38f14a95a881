/*
 * Ends a StartApp app-open load for AppOpenManager: both outcomes clear loading, and success also
 * records loadTime. The ad object stays in startAppAd, whose isReady reports whether it is
 * available.
 */
package app.ads2;

import com.google.protobuf.x0_2;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAdListener implements AdEventListener {

    public final AppOpenManager manager;

    public StartAppAdListener(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        manager.loading = false;
        manager.loadTime = x0_2.f();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        manager.loading = false;
    }
}
