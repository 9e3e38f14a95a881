package app.landalia.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.home.RadioListAdapter;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import prefs.SharedPref;

/**
 * A list of section radios that plays on tap and pays premium plays with credits (billing).
 */
public class SectionFragment extends Fragment {

    public ArrayList items = new ArrayList();
    public String sectionKey = "section";
    public RadioListAdapter adapter;
    public FloatingActionButton fab;
    public SharedPref billing;

    /**
     * Starts playback at position; the global playlist is swapped for this list only when another
     * list owns it.
     */
    public void playRadio(int position) {
        AppConfig.isPlayed = true;
        if (!AppConfig.addedFrom.equals(sectionKey)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(items);
            AppConfig.addedFrom = sectionKey;
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }
}
