/*
 * Handles item clicks and native ads for HomeSectionFragment. A click repeats the fragment's
 * playRadio steps: it replaces the shared AppConfig playlist only when it came from a different
 * section key, stores the position and starts PlayerService with the play action. A loaded ad goes
 * to the owner's adapter, and any exception from that is printed.
 */
package app.landalia.home;

import android.content.Intent;

import interfaces.RadioByCallback;
import config.AppConfig;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.landalia.activity.PlayerService;

public final class PlaybackAdListener implements RadioByCallback, NativeAd.OnNativeAdLoadedListener {

    public final HomeSectionFragment owner;

    public PlaybackAdListener(HomeSectionFragment homeSectionFragment) {
        this.owner = homeSectionFragment;
    }

    @Override
    public void onItemClick(int position, String str) {
        AppConfig.isPlayed = true;
        // If addedFrom already equals sectionKey, the current playlist is kept, so only the play
        // position changes.
        if (!AppConfig.addedFrom.equals(this.owner.sectionKey)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(this.owner.items);
            AppConfig.addedFrom = this.owner.sectionKey;
            AppConfig.isNewAdded = true;
        }

        AppConfig.playPos = position;

        // requireActivity throws if the fragment is detached, so the click must arrive while it is
        // attached.
        Intent intent = new Intent(this.owner.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        this.owner.requireActivity().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd admobNativeAd) {
        try {
            this.owner.adapter.addAdmobAd(admobNativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
