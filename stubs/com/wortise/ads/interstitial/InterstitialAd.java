// Stand-in for Wortise interstitial (loads nothing: no fill): called members only.
package com.wortise.ads.interstitial;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
