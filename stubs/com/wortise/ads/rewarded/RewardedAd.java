// Stand-in for Wortise rewarded ad (loads nothing: no fill): called members only.
package com.wortise.ads.rewarded;

import android.content.Context;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd() {
    }
}
