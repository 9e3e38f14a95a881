package ads;

/**
 * A rewarded ad's owner screen and the listener told when the user earns the reward.
 */
public class RewardedAdHolder {

    public interface Listener {
        void onUserEarnedReward();
    }

    public Object owner;
    public Listener listener;
}
