package app.holders;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapters.RadioClickListener;
import app.home2.HomeAdapter;
import app.online.tanzania.radio1.R;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import model.HomeSection;
import transport.events.EventCallback;
import utils.ToastHelper;

/**
 * Taps on the stations of one home section (the section's row holder in the home list): a free
 * station plays at once; a premium one spends a play credit, or offers a rewarded ad when none
 * is left.
 */
public final class ConnectivityCallbackHolder implements RadioClickListener {

    public final int kind;
    public final HomeAdapter homeAdapter;
    public final RecyclerView.ViewHolder holder;
    public final boolean flag;

    public ConnectivityCallbackHolder(int kind, HomeAdapter homeAdapter, RecyclerView.ViewHolder holder, boolean flag) {
        this.kind = kind;
        this.homeAdapter = homeAdapter;
        this.holder = holder;
        this.flag = flag;
    }

    @Override
    public void onItemClick(int position) {
        play(position);
    }

    @Override
    public void onPremiumClick(int position) {
        if (homeAdapter.imageLoader.getCredit() != 0) {
            if (play(position)) {
                homeAdapter.imageLoader.updateCredit();
                Toast.makeText(homeAdapter.context, "Your Total Credit (" + homeAdapter.imageLoader.getCredit() + ")", Toast.LENGTH_SHORT).show();
            }
        } else {
            homeAdapter.adManager.showRewardedAd(position, new EventCallback(this, holder, position, 3));
        }
    }

    /** Queues this section's stations from position and starts the player; false when offline. */
    private boolean play(int position) {
        Context context = homeAdapter.context;
        if (!homeAdapter.adManager.isNetworkAvailable()) {
            ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
            return false;
        }
        HomeSection section = (HomeSection) homeAdapter.items.get(holder.getAbsoluteAdapterPosition());
        String key = "home".concat(section.id);
        AppConfig.isPlayed = true;
        if (!AppConfig.addedFrom.equals(key)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(section.items);
            AppConfig.addedFrom = key;
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        context.startService(intent);
        return true;
    }
}
