package app.alsara;

import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Holds the last AppLovin rewarded ad that was requested, so it can be shown later.
 */
public final class ApplovinRewarded {
    public static MaxRewardedAd ad = null;
}
