package app.alsara;

import com.wortise.ads.interstitial.InterstitialAd;

/**
 * Holds the last Wortise interstitial that was requested, so it can be shown later.
 */
public final class WortiseInterstitial {
    public static InterstitialAd ad = null;
}
