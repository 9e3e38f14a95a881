/*
 * Routes events from the podcast search screen back to its SearchPodcastsFragment. A
 * single-argument click goes to the helper's interstitial call, and a two-argument click opens
 * PodcastsByActivity for the podcast at that position. Loaded native ads are gathered in the
 * fragment's list. The listener keeps no state of its own and reads and writes the parent's public
 * fields, so the fragment's adapter, items and adLoader must already be set when these callbacks
 * run.
 */
package app.radio.listeners;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import app.home.CategoryListener;
import interfaces.RadioByCallback;
import models.PodcastItem;

import lantevik.landalia.activity.PodcastsByActivity;

public final class PodcastSearchListener implements RadioByCallback,
        CategoryListener, NativeAd.OnNativeAdLoadedListener {

    public final SearchPodcastsFragment parent;

    public PodcastSearchListener(SearchPodcastsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(int position) {
        // The helper was built in SearchPodcastsFragment with this listener as its callback, so
        // the click is handed over with only its position.
        parent.helper.showInterAd(position, "");
    }

    @Override
    public void onItemClick(int position, String postId) {
        // A null slot in the adapter's list is skipped, so no activity starts for it.
        if(parent.adapter.items.get(position) != null) {
            Intent intent = new Intent(parent.requireActivity(), PodcastsByActivity.class);
            // The extras are read from the fragment's own items list at the same position and cast
            // to PodcastItem.
            intent.putExtra("id", ((PodcastItem) parent.items.get(position)).id);
            intent.putExtra("name", ((PodcastItem) parent.items.get(position)).name);
            parent.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        try {
            // While the loader still reports loading, each ad is only buffered; when the last ad
            // arrives, the whole buffered list goes to the adapter in one call. With three ads
            // requested, the first two are stored and the third triggers addAds with all three.
            if (parent.adLoader.isLoading()) {
                parent.nativeAds.add(unifiedNativeAd);
            } else {
                parent.nativeAds.add(unifiedNativeAd);
                if (parent.adapter != null) {
                    parent.adapter.addAds(parent.nativeAds);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
