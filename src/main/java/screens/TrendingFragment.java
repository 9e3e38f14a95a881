/*
 * Shows one section of the home feed as a vertical list. onCreateView wires the views, the ad
 * helper and the credit store, then loadItems starts a HomeDataTask. The task's HomeView callbacks
 * switch between progress, list and empty row. Subclasses override only sectionType(), which picks
 * the section out of the reply and also tags the shared playlist in AppConfig. A tap copies this
 * list into AppConfig.playlist and sends the play action to PlayerService; a premium tap first
 * goes through the credit store, with a rewarded ad when the balance is zero.
 */
package screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.RadioClickListener;
import app.home.RadioListAdapter;
import app.home3.HomeDataTask;
import config.AppConfig;
import app.online.tanzania.radio1.R;
import helpers.AdConfigHelper;
import listener.HomeView;
import lantevik.landalia.activity.PlayerService;
import model.HomeSection;
import models.RadioStation;
import prefs.SharedPref;

/**
 * The trending radios of the home feed ("home", section "trending") as a list; a tap plays the radio,
 * a premium one for a non-subscriber costs a play credit, or a rewarded ad when none is left.
 */
public class TrendingFragment extends Fragment implements RadioClickListener {

    /**
     * Rows of the chosen section, refilled on each reply. They are copied into AppConfig.playlist
     * on play, so playPos indexes this same order.
     */
    public final ArrayList<RadioStation> items = new ArrayList<>();
    public AdConfigHelper helper;
    public SharedPref creditStore;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * Text of the empty row; it is set before each showEmptyState call that finds no rows.
     */
    public String errorMessage = "";

    /** The home section this screen lists. */
    public String sectionType() {
        return "trending";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        // Built here rather than at field initialisation, because requireActivity throws before
        // the fragment is attached.
        helper = new AdConfigHelper(requireActivity());
        creditStore = new SharedPref(requireActivity());
        recyclerView = rootView.findViewById(R.id.rv);
        progressBar = rootView.findViewById(R.id.pb);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayout adView = rootView.findViewById(R.id.ll_adView);
        helper.showBannerAd(adView, "");
        loadItems();
        return rootView;
    }

    public void loadItems() {
        // When offline no request is sent, and the empty row shows the no-internet text with its
        // retry action.
        if (helper.isNetworkAvailable()) {
            HomeDataTask task = new HomeDataTask(0);
            task.items = new ArrayList<>();
            task.message = "";
            task.callback = homeView;
            // Requests the whole "home" feed with the stored user id; the section is picked out of
            // the reply in onListResult.
            task.source = helper.getAPIRequest("home", 0, "", "", "", "", creditStore.getUserId(), "", "", "", "", "", "", "", null);
            task.execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    public final HomeView homeView = new HomeView() {
        @Override
        public void onStart() {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onListResult(String success, String message, ArrayList list) {
            // The reply can arrive after the fragment is detached, and getString and
            // requireActivity below would then throw.
            if (getActivity() == null) {
                return;
            }
            // Cleared first so a retry does not duplicate rows. Every section whose type matches
            // is appended in reply order.
            items.clear();
            for (Object section : list) {
                if (sectionType().equals(((HomeSection) section).type)) {
                    items.addAll(((HomeSection) section).items);
                }
            }
            if (!items.isEmpty()) {
                recyclerView.setAdapter(new RadioListAdapter(requireActivity(), false, items, TrendingFragment.this));
            } else {
                // With success "1" and no matching rows the section is empty; any other value
                // shows the server error.
                errorMessage = getString(success.equals("1") ? R.string.err_no_data_found : R.string.err_server);
            }
            // Called in both cases: with rows it reveals the list, without rows it shows
            // errorMessage.
            showEmptyState();
        }
    };

    /** Shows the list when there are radios, else the empty row with errorMessage and a retry action. */
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Old empty rows are removed first so repeated failures do not stack them.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(view -> loadItems());
            emptyLayout.addView(emptyView);
        }
    }

    /** Queues this list (when another list or other rows are queued) and plays the row. */
    public void playItem(int position) {
        AppConfig.isPlayed = true;
        // List.equals compares element by element, so the queue is replaced only when another
        // screen filled it or these rows changed. isNewAdded is raised only on a replacement.
        if (!AppConfig.addedFrom.equals(sectionType()) || !AppConfig.playlist.equals(items)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(items);
            AppConfig.addedFrom = sectionType();
            AppConfig.isNewAdded = true;
        }
        // Valid for the playlist because it now holds the same rows as items.
        AppConfig.playPos = position;
        Intent intent = new Intent(requireActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    @Override
    public void onItemClick(int position) {
        playItem(position);
    }

    /** As on the credits list: one credit per play; with none left a rewarded ad earns AppConfig.rewardCredit. */
    @Override
    public void onPremiumClick(int position) {
        // Any non-zero balance allows the play. updateCredit runs before the play, and the toast
        // reads the balance after it.
        if (creditStore.getCredit() != 0) {
            creditStore.updateCredit();
            playItem(position);
            Toast.makeText(requireActivity(), "Your Total Credit (" + creditStore.getCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // At zero balance the ad decides. Success adds AppConfig.rewardCredit, saves it and
            // plays the index the helper passes back; failure only shows a toast.
            helper.showRewardedAd(position, (index, success) -> {
                if (success) {
                    creditStore.addCredit(AppConfig.rewardCredit);
                    creditStore.saveCredit();
                    playItem(index);
                } else {
                    Toast.makeText(requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
