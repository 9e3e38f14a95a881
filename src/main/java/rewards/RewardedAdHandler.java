package rewards;

/**
 * Rewarded ad holder whose callback is told when the user earns the reward.
 */
public class RewardedAdHandler {

    public Callback callback;

    public interface Callback {
        void onUserEarnedReward();
    }
}
