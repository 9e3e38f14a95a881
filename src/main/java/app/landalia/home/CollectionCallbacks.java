package app.landalia.home;

import app.home.CategoryListener;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Grid tap and native-ad callback for CollectionFragment: a tap goes through the interstitial
 * (CollectionCallback opens the podcast afterwards); loaded ads are collected in pendingItems and
 * passed to the adapter once the loader is done.
 */
public final class CollectionCallbacks implements CategoryListener, NativeAd.OnNativeAdLoadedListener {

    public final CollectionFragment owner;

    public CollectionCallbacks(CollectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position) {
        owner.api.showInterAd(position, "");
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            owner.pendingItems.add(nativeAd);
            if (!owner.adLoader.isLoading() && owner.adapter != null) {
                owner.adapter.addAds(owner.pendingItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
