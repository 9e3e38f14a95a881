package app.home;

/**
 * Taps on a credit-priced item: onPurchase spends a credit (or offers a rewarded ad),
 * onRewardClaimed opens the item after the reward.
 */
public interface PurchaseListener {
    void onPurchase(int position);

    void onRewardClaimed(int position);
}
