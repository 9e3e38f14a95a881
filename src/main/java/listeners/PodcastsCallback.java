/*
 * Links PodcastsByActivity to playback and ads. An item click loads the activity's podcast list
 * into the shared playlist and starts PlayerService with "action.ACTION_PLAY". Each loaded native
 * ad is added to the activity's adapter.
 */
package listeners;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import config.AppConfig;
import interfaces.RadioByCallback;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;

public final class PodcastsCallback implements RadioByCallback, NativeAd.OnNativeAdLoadedListener {

    public final PodcastsByActivity activity;

    public PodcastsCallback(PodcastsByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, String callSource) {
        PodcastsByActivity activity = this.activity;
        AppConfig.stopped = false;
        // The shared playlist is replaced only when it came from a source other than this
        // activity's cacheKey; otherwise the existing list stays, and position indexes into it.
        if (!AppConfig.addedFrom.equals(activity.cacheKey)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(activity.podcastList);
            AppConfig.addedFrom = activity.cacheKey;
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;
        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        PodcastsByActivity activity = this.activity;
        // Any exception here, for example when the adapter is not set, is printed and the ad is
        // not shown.
        try {
            activity.adapter.admobAds.add(unifiedNativeAd);
            activity.adapter.adsEnabled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
