// Stand-in for Wortise rewarded ad: a load answers no fill, so the ad is never available (called members only).
package com.wortise.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {

    public interface Listener {
        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);
    }

    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** No fill: the ad never becomes available. */
    public void loadAd() {
    }

    public boolean isAvailable() {
        return false;
    }

    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onRewardedFailedToShow(this, AdError.NO_FILL);
        }
    }
}
