package app.landalia.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.home.RadioListAdapter;
import config.AppConfig;
import helpers.AdConfigHelper;
import lantevik.landalia.activity.PlayerService;
import prefs.SharedPref;

/**
 * The credits screen: a radio list whose items cost one credit each (wallet); with none left a
 * rewarded ad (rewardHelper) earns AppConfig.rewardCredit before the item opens. Its callers are
 * app.net.TaggedHolder, app.radio.core.EventRouter kind 28 and app.imagecache2.CallbackHub.
 */
public class CreditsFragment extends Fragment {

    public static final String KEY = "FragmentCredits";

    public SharedPref wallet;
    public AdConfigHelper rewardHelper;
    public ArrayList items = new ArrayList<>();
    public RadioListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallet = new SharedPref(requireActivity());
        // The interstitial's listener opens the item once the ad is closed.
        rewardHelper = new AdConfigHelper(requireActivity(), (position, type) -> openItem(position));
    }

    // Plays the item at position; the queue is swapped only when another list owns it.
    public final void openItem(int position) {
        AppConfig.isPlayed = true;
        if (!AppConfig.addedFrom.equals(KEY)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(items);
            AppConfig.addedFrom = KEY;
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;

        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }
}
