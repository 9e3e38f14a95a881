package app.radio.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import config.AppConfig;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;

import prefs.SharedPref;

/**
 * Radio page whose premium stations are unlocked with credits; after a rewarded ad the tapped
 * station plays.
 */
public class RadioPagerFragment extends Fragment {

    public SharedPref creditHelper;
    public final ArrayList items = new ArrayList();

    /**
     * Queues this page's stations (once per page) and plays the one at position.
     */
    public static void playPosition(RadioPagerFragment fragment, int position) {
        AppConfig.isPlayed = true;
        if (!AppConfig.addedFrom.equals("radiopager") || !AppConfig.playlist.equals(fragment.items)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(fragment.items);
            AppConfig.addedFrom = "radiopager";
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;
        Intent intent = new Intent(fragment.requireActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireActivity().startService(intent);
    }
}
