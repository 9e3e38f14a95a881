/*
 * Handles a tap on a station inside a home row. onItemClick spends a play credit, or shows a
 * rewarded ad when none is left, then calls onItemSelect. onItemSelect finds the row through the
 * holder's adapter position, puts the row's stations into the shared playlist under the key "home"
 * plus the row id, and passes the position to showInterAd. Both methods stop with a toast when
 * there is no network.
 */
package callback;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeAdapter;
import app.home2.HomeItemListener;
import app.online.tanzania.radio1.R;

import config.AppConfig;
import model.HomeSection;
import prefs.SharedPref;

/**
 * Tap on a station of a home row (trending): queues the row's stations and plays the tapped one
 * after the interstitial helper has had its turn; a premium station first spends a play credit.
 */
public final class ItemCallback implements HomeItemListener {

    public final HomeAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * The third argument is not stored.
     */
    public ItemCallback(HomeAdapter adapter, RecyclerView.ViewHolder holder, boolean unused) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /** Premium station: spends one play credit, or offers a rewarded ad that grants credits. */
    @Override
    public void onItemClick(int position) {
        if (!adapter.adManager.isNetworkAvailable()) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPref credits = adapter.imageLoader;
        credits.load(AppConfig.loadingText);
        // With a credit the play is charged before playback is requested, and the toast shows the
        // balance that remains after updateCredit.
        if (credits.getCredit() != 0) {
            credits.updateCredit();
            onItemSelect(position);
            Toast.makeText(adapter.context, "Your Total Credit (" + credits.getCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // With no credit a rewarded ad is offered for this position.
            adapter.adManager.showRewardedAd(position, (pos, success) -> {
                if (success) {
                    // After a rewarded ad the grant is saved and onItemClick runs again. It now
                    // finds a nonzero balance and spends one, so with a rewardCredit of 3 the
                    // balance ends at 2.
                    credits.addCredit(AppConfig.rewardCredit);
                    credits.saveCredit();
                    onItemClick(pos);
                }
            });
        }
    }

    @Override
    public void onItemSelect(int position) {
        HomeAdapter adapter = this.adapter;
        if (!adapter.adManager.isNetworkAvailable()) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // The row is taken from the holder's current adapter position, and position indexes the
        // stations inside that row.
        HomeSection section = (HomeSection) adapter.items.get(holder.getAbsoluteAdapterPosition());
        AppConfig.isRadio = true;
        // The key is "home" plus the row id (row "5" gives "home5"), so each row owns its own
        // queue, and tapping again in the same row only moves playPos.
        String key = "home" + section.id;
        if (!AppConfig.addedFrom.equals(key)) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(section.items);
            AppConfig.addedFrom = key;
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;
        // No service is started here; the position and the radio label go to showInterAd.
        adapter.adManager.showInterAd(position, adapter.context.getString(R.string.radio));
    }
}
