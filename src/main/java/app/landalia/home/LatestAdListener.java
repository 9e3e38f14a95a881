/*
 * Connects LatestFragment to two callbacks. Item clicks are passed on to its playRadio. Loaded
 * native ads go to its adapter, and any exception, such as one from an adapter that is not yet
 * set, is printed instead of thrown.
 */
package app.landalia.home;

import interfaces.RadioByCallback;

import com.google.android.gms.ads.nativead.NativeAd;

public final class LatestAdListener implements RadioByCallback, NativeAd.OnNativeAdLoadedListener {

    public final LatestFragment owner;

    public LatestAdListener(LatestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position, String status) {
        this.owner.playRadio(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        try {
            this.owner.adapter.addAdmobAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
