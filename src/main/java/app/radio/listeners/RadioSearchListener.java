/*
 * Forwards radio search result clicks to SearchRadioFragment.playStation. Each loaded AdMob native
 * ad is passed straight to the fragment's result adapter, one at a time rather than in a batch.
 */
package app.radio.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.RadioByCallback;

public final class RadioSearchListener implements RadioByCallback,
        NativeAd.OnNativeAdLoadedListener {

    public final SearchRadioFragment parent;

    public RadioSearchListener(SearchRadioFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(int position, String postId) {
        parent.playStation(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        try {
            // If the adapter has not been created yet, the call throws; the exception is only
            // printed, so that ad is dropped.
            parent.resultsListener.addAdmobAd(unifiedNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
