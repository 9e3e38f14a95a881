/*
 * Bundles three callback roles in one object whose int kind and untyped owner, payload and index
 * fields are read differently per role. As a GuardedTask, execute reschedules the payload
 * TransportEvent through the owner EventDispatcher's workScheduler with the next attempt number.
 * As a RewardCallback, onRewardResult casts owner to the adapter holder that kind selects. After a
 * successful display it updates the credit, refills the shared AppConfig playlist when the section
 * changed, and starts playback. As a ListenerSet.Event, invoke forwards a position discontinuity
 * to a Player.Listener using the two PositionInfo values given to the second constructor.
 */
package transport.events;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import app.callback.RewardCallback;

import config.AppConfig;

import app.holders.ConnectivityCallbackHolder;

import prefs.SharedPref;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import helpers.AdConfigHelper;

import app.util2.ResourceHolder;

import app.home2.HomeAdapter;

import java.util.List;

import model.HomeSection;

import lantevik.landalia.activity.PlayerService;

import app.playback.EventRouter;


import app.home.HomeSectionAdapter;

import sync.GuardedTask;

import transport.TransportEvent;

import utils.ToastHelper;

// One class for several callbacks; kind picks the behaviour.
public final class EventCallback implements GuardedTask, RewardCallback, ListenerSet.Event {

    /**
     * Selects the branch in onRewardResult; the position constructor fixes it at 1.
     */
    public final int kind;
    /**
     * Untyped so it can hold an EventDispatcher, an adapter holder or the old Player.PositionInfo;
     * each reader casts it and throws ClassCastException when the instance was built for another
     * role.
     */
    public final Object owner;
    /**
     * Holds the TransportEvent for execute, the clicked RecyclerView.ViewHolder for
     * onRewardResult, or the new Player.PositionInfo for invoke.
     */
    public final Object payload;
    /**
     * Means the attempt just made for execute, the play position stored in AppConfig.playPos for
     * onRewardResult, or the discontinuity reason passed to the listener for invoke.
     */
    public final int index;

    /**
     * Arguments come in the order owner, payload, index, kind, unlike the position constructor,
     * which takes no kind.
     */
    public EventCallback(Object owner, Object payload, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public Object execute() {
        // index is the attempt just made, so the scheduler gets the next one; for example, index 2
        // schedules attempt 3.
        int attempt = this.index + 1;
        ((EventDispatcher) this.owner).workScheduler.schedule((TransportEvent) this.payload, attempt, false);
        // execute must return an Object, but rescheduling yields no result, so null is returned.
        return null;
    }

    // Runs after an ad display; on success the selected section's radio starts playing.
    @Override
    public void onRewardResult(int status, boolean success) {
        // Each kind expects its own owner type: EventRouter for 2, ConnectivityCallbackHolder for
        // 3, ResourceHolder otherwise. Instances built by the position constructor hold
        // Player.PositionInfo owners and fall into the default branch, so they must only be used
        // through invoke.
        switch (this.kind) {

            case 2 -> {
                // EventRouter.target is untyped and must hold a HomeSectionAdapter for this kind.
                HomeSectionAdapter adapter = (HomeSectionAdapter) ((EventRouter) this.owner).target;
                if (success) {
                    // The credit is updated before the network check, so a successful display is
                    // counted even when playback cannot start offline.
                    adapter.adLoadListener.load(AppConfig.loadingText);
                    SharedPref creditManager = adapter.adLoadListener;
                    creditManager.updateCredit();
                    AdConfigHelper helper = adapter.categoryListener;
                    boolean connected = helper.isNetworkAvailable();
                    Context context = adapter.context;
                    if (connected) {
                        AppConfig.isPlayed = Boolean.TRUE;
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;
                        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                        List items = adapter.items;
                        // The key is "home" plus the section id, for example "home7" for id "7".
                        // It records which section last filled the shared playlist.
                        String str = "home".concat(((HomeSection) items.get(absoluteAdapterPosition)).id);
                        // The playlist is replaced only when the key differs, so picking another
                        // item of the same section keeps the current list. isNewAdded is set only
                        // on replacement.
                        if (!AppConfig.addedFrom.equals(str)) {
                            AppConfig.playlist.clear();
                            AppConfig.playlist.addAll(((HomeSection) items.get(holder.getAbsoluteAdapterPosition())).items);
                            AppConfig.addedFrom = str;
                            AppConfig.isNewAdded = Boolean.TRUE;
                        }
                        // The item index becomes the play position in the playlist that this
                        // section filled.
                        AppConfig.playPos = this.index;
                        // This kind hands playback to showInterAd with the position and the radio
                        // string, where kind 3 and the default branch start PlayerService
                        // directly.
                        helper.showInterAd(AppConfig.playPos, context.getString(R.string.radio));
                        // getCredit is read after updateCredit, so the toast shows the updated
                        // total.
                        Toast.makeText(context, "Your Total Credit (" + creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show();
                    } else {
                        ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
                    }
                } else {
                    // A failed display leaves the credit, the playlist and the play position
                    // unchanged.
                    Toast.makeText(adapter.context, "Display Failed", Toast.LENGTH_SHORT).show();
                }
            }
            case 3 -> {
                // ConnectivityCallbackHolder exposes a typed homeAdapter, so this branch needs no
                // adapter cast.
                HomeAdapter adapter = ((ConnectivityCallbackHolder) this.owner).homeAdapter;
                if (success) {
                    adapter.imageLoader.load(AppConfig.loadingText);
                    SharedPref creditManager = adapter.imageLoader;
                    creditManager.updateCredit();
                    boolean connected = adapter.adManager.isNetworkAvailable();
                    Context context = adapter.context;
                    if (connected) {
                        AppConfig.isPlayed = Boolean.TRUE;
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;
                        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                        List items = adapter.items;
                        String str = "home".concat(((HomeSection) items.get(absoluteAdapterPosition)).id);
                        if (!AppConfig.addedFrom.equals(str)) {
                            AppConfig.playlist.clear();
                            AppConfig.playlist.addAll(((HomeSection) items.get(holder.getAbsoluteAdapterPosition())).items);
                            AppConfig.addedFrom = str;
                            AppConfig.isNewAdded = Boolean.TRUE;
                        }
                        AppConfig.playPos = this.index;
                        // The playlist and playPos globals are written before the play request is
                        // sent to the service.
                        Intent intent = new Intent(context, PlayerService.class);
                        intent.setAction("action.ACTION_PLAY");
                        context.startService(intent);
                        Toast.makeText(context, "Your Total Credit (" + creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show();
                    } else {
                        ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
                    }
                } else {
                    Toast.makeText(adapter.context, "Display Failed", Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                // ResourceHolder.state is untyped and must hold a HomeAdapter. The remaining steps
                // match kind 3.
                HomeAdapter adapter = (HomeAdapter) ((ResourceHolder) this.owner).state;
                if (success) {
                    adapter.imageLoader.load(AppConfig.loadingText);
                    SharedPref creditManager = adapter.imageLoader;
                    creditManager.updateCredit();
                    boolean connected = adapter.adManager.isNetworkAvailable();
                    Context context = adapter.context;
                    if (connected) {
                        AppConfig.isPlayed = Boolean.TRUE;
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;
                        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                        List items = adapter.items;
                        String str = "home".concat(((HomeSection) items.get(absoluteAdapterPosition)).id);
                        if (!AppConfig.addedFrom.equals(str)) {
                            AppConfig.playlist.clear();
                            AppConfig.playlist.addAll(((HomeSection) items.get(holder.getAbsoluteAdapterPosition())).items);
                            AppConfig.addedFrom = str;
                            AppConfig.isNewAdded = Boolean.TRUE;
                        }
                        AppConfig.playPos = this.index;
                        Intent intent = new Intent(context, PlayerService.class);
                        intent.setAction("action.ACTION_PLAY");
                        context.startService(intent);
                        Toast.makeText(context, "Your Total Credit (" + creditManager.getCredit() + ")", Toast.LENGTH_SHORT).show();
                    } else {
                        ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
                    }
                } else {
                    Toast.makeText(adapter.context, "Display Failed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        // Both onPositionDiscontinuity overloads are called, the reason-only one first, so
        // listeners that override either form receive the event.
        final Player.Listener listener = (Player.Listener) obj;
        listener.onPositionDiscontinuity(this.index);
        listener.onPositionDiscontinuity((Player.PositionInfo) this.owner, (Player.PositionInfo) this.payload, this.index);
    }

    /**
     * Stores the old position in owner and the new one in payload, and fixes kind at 1.
     */
    public EventCallback(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int index) {
        this.kind = 1;
        this.index = index;
        this.owner = oldPosition;
        this.payload = newPosition;
    }
}
