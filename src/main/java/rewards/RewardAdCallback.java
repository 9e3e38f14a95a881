package rewards;

import android.widget.Toast;

import app.callback.RewardCallback;
import app.dispatch3.DispatchingAdapter;
import app.landalia.home.CreditsFragment;
import config.AppConfig;

/**
 * Result of the rewarded ad shown for a premium row of the credits list: a reward adds the credit
 * and plays the row.
 */
public class RewardAdCallback implements RewardCallback {
    public final DispatchingAdapter owner;
    public final int kind;

    public RewardAdCallback(DispatchingAdapter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRewardResult(int position, boolean success) {
        CreditsFragment fragment = (CreditsFragment) owner.target;
        if (success) {
            fragment.wallet.addCredit(AppConfig.rewardCredit);
            fragment.wallet.saveCredit();
            fragment.openItem(position);
            Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.wallet.getCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
