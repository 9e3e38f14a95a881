package is;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Holds the last Start.io interstitial that was requested, so it can be shown later.
 */
public final class StartAppInterstitial {
    public static StartAppAd ad = null;
}
