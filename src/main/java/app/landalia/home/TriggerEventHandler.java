/*
 * One class with two roles that share signalSlot. As an ObjectFilter, signalSlot must be a trigger
 * name String, and test checks whether a CampaignContent reacts to it. As a RewardCallback,
 * signalSlot must be a CallbackHub whose source is a SectionFragment, and onRewardResult credits
 * the reward and plays the item. Used in the wrong role, the casts throw ClassCastException.
 */
package app.landalia.home;

import android.widget.Toast;

import app.callback.RewardCallback;
import app.campaign.CampaignContent;
import config.AppConfig;
import app.filter.ObjectFilter;
import app.imagecache2.CallbackHub;
import app.trigger.EventTrigger;

public final class TriggerEventHandler implements RewardCallback, ObjectFilter {

    public final Object signalSlot;

    public TriggerEventHandler(Object signalSlot) {
        this.signalSlot = signalSlot;
    }

    @Override
    public boolean test(Object obj) {
        CampaignContent task = (CampaignContent) obj;
        String triggerName = (String) this.signalSlot;

        // "ON_FOREGROUND" matches at once for content that triggers on foreground. Any other name,
        // or foreground content without that flag, goes on to the trigger-by-trigger check.
        if (!triggerName.equals("ON_FOREGROUND") || !task.triggersOnForeground()) {
            for (EventTrigger trigger : (Iterable<EventTrigger>) task.getTriggers()) {
                // A trigger matches when its type text or its event name equals the name, so
                // "ON_FOREGROUND" can still match a trigger of that type.
                if (trigger.getType().toString().equals(triggerName) || trigger.getEvent().getName().equals(triggerName)) {
                    android.util.Log.d("FIAM.Headless", "The event " + triggerName + " is contained in the list of triggers");
                    return true;
                }
            }
        } else {
            return true;
        }

        return false;
    }

    @Override
    public void onRewardResult(int position, boolean success) {
        SectionFragment homeFragment = (SectionFragment) ((CallbackHub) this.signalSlot).source;
        if (success) {
            // Credit the reward and play the item
            homeFragment.billing.addCredit(AppConfig.rewardCredit);
            // The credit is saved before playRadio runs, and the toast then shows the total
            // including the new reward.
            homeFragment.billing.saveCredit();
            homeFragment.playRadio(position);
            Toast.makeText(homeFragment.requireActivity(), "Your Total Credit (" + homeFragment.billing.getCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // Show a failure message
            Toast.makeText(homeFragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }

}
