/*
 * Connects SectionFragment to two callbacks. Item clicks go to its playRadio. Loaded native ads
 * are added to its adapter, and any exception raised while adding one is printed rather than
 * passed on.
 */
package app.landalia.home;

import interfaces.RadioByCallback;

import com.google.android.gms.ads.nativead.NativeAd;

public final class SectionAdListener implements RadioByCallback, NativeAd.OnNativeAdLoadedListener {

    public final SectionFragment owner;

    public SectionAdListener(SectionFragment homeFragment) {
        this.owner = homeFragment;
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
