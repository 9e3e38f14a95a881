/*
 * Requests an AdMob rewarded ad with a default request. RewardedLoadCallback writes the outcome
 * into the static rewardedAd field, which every instance shares.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import config.AppConfig;

public final class RewardedAdLoader {

    /**
     * Null before any load has finished and again after a failed one.
     */
    public static RewardedAd rewardedAd = null;
    public final Context context;

    public RewardedAdLoader(Context context) {
        this.context = context;
    }

    public void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, AppConfig.admobRewardedId, adRequest, new RewardedLoadCallback());
    }
}
