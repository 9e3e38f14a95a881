/*
 * Serves the station list screen in two roles. An item click plays the tapped position and ignores
 * the value string, and a loaded native ad is added to the list adapter.
 */
package listeners;

import interfaces.RadioByCallback;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.landalia.activity.RadioByActivity;

public final class RadioByNativeAdListener implements RadioByCallback, NativeAd.OnNativeAdLoadedListener {

    public final RadioByActivity activity;

    public RadioByNativeAdListener(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String value) {
        this.activity.playPosition(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        RadioByActivity radioActivity = this.activity;
        // Failures while inserting the ad are only logged rather than thrown back to the ad
        // loader.
        try {
            radioActivity.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
