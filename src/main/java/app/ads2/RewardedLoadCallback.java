/*
 * Publishes a rewarded load outcome to RewardedAdLoader.rewardedAd: the loaded ad on success and
 * null on failure, so a failed reload also drops an older ad.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    @Override
    public void onAdLoaded(RewardedAd ad) {
        RewardedAdLoader.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        RewardedAdLoader.rewardedAd = null;
    }
}
