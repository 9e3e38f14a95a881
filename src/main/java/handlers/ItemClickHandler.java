/*
 * Sends each row tap to the fragment named by kind, 6 for a LatestFragment and any other value for
 * a HomeSectionFragment. Both paths rely on that fragment's api helper and preferences, so the
 * fragment must have set them up before its list can be tapped.
 */
package handlers;

import android.widget.Toast;

import adapters.RadioClickListener;
import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;
import app.radio.core.EventRouter;
import config.AppConfig;
import holders.FragmentHolder;

/**
 * Row taps of the radio lists built by app.imagecache2.CallbackHub: kind 6 is a LatestFragment,
 * kind 8 a HomeSectionFragment. A free row goes through the interstitial (the fragment's
 * AdConfigHelper listener plays it); a premium row spends a credit, or with none left offers a
 * rewarded ad that earns AppConfig.rewardCredit.
 */
public final class ItemClickHandler implements RadioClickListener {

    public final Object target;
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position) {
        // The empty type string is passed through to the fragment's item callback once any ad has
        // closed.
        if (kind == 6) {
            ((LatestFragment) target).api.showInterAd(position, "");
        } else {
            ((HomeSectionFragment) target).api.showInterAd(position, "");
        }
    }

    @Override
    public void onPremiumClick(int position) {
        if (kind == 6) {
            LatestFragment latest = (LatestFragment) target;
            // Any nonzero credit lets the row play now; the toast reads the credit again after
            // updateCredit, so it shows the balance left.
            if (latest.preferences.getCredit() != 0) {
                latest.preferences.updateCredit();
                latest.playRadio(position);
                Toast.makeText(latest.requireActivity(), "Your Total Credit (" + latest.preferences.getCredit() + ")", Toast.LENGTH_SHORT).show();
            } else {
                // A LatestFragment's rewarded result goes through an EventRouter holding that
                // fragment, not through a lambda as below.
                latest.api.showRewardedAd(position, new EventRouter(new FragmentHolder(latest), 27));
            }
            return;
        }
        HomeSectionFragment section = (HomeSectionFragment) target;
        if (section.preferences.getCredit() != 0) {
            section.preferences.updateCredit();
            HomeSectionFragment.playRadio(section, position);
            Toast.makeText(section.requireActivity(), "Your Total Credit (" + section.preferences.getCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // pos is the position the ad helper echoes back; on success the reward is added and
            // saved before playback, while a failure or an unready ad leaves the row unplayed.
            section.api.showRewardedAd(position, (pos, success) -> {
                if (success) {
                    section.preferences.addCredit(AppConfig.rewardCredit);
                    section.preferences.saveCredit();
                    HomeSectionFragment.playRadio(section, pos);
                } else {
                    Toast.makeText(section.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
