// Stand-in for Google Mobile Ads SDK RewardItem: called members only.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
