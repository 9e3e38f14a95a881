package app.callback;

/**
 * Result of a rewarded ad shown for the item at position: success when the reward was earned.
 */
public interface RewardCallback {
    void onRewardResult(int position, boolean success);
}
