/*
 * Routes a tap on an item in one home row. It records which row was tapped in adapter.pageIndex,
 * then asks the adapter's ad manager to show an interstitial, passing the item position and a
 * label chosen by type. For recently played items it first fills the shared AppConfig playback
 * queue, so playback starts from the tapped station.
 */
package app.home2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import config.AppConfig;
import listener.ItemTouchListener;
import model.HomeSection;

/**
 * Tap on an item of a home row. type: 0 categories, 1 recently played, 2 countries, 3 podcasts.
 * The row's section index goes to adapter.pageIndex, then the interstitial helper calls back the
 * dashboard's router with the item position and the row label.
 */
public final class HomeItemCallback implements ItemTouchListener.OnItemClickListener {

    public final HomeAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int type;

    public HomeItemCallback(HomeAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onItemClick(View view, int position) {
        HomeAdapter adapter = this.adapter;
        // The row position is read when the tap happens, not captured at bind time, so it stays
        // correct after rows above are inserted or removed.
        adapter.pageIndex = holder.getAbsoluteAdapterPosition();
        HomeSection section = (HomeSection) adapter.items.get(adapter.pageIndex);
        switch (type) {
            case 0:
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.categories));
                return;
            case 1:
                // Playing needs the network; without it only a toast appears, and neither the
                // queue nor the ad is touched.
                if (!adapter.adManager.isNetworkAvailable()) {
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                AppConfig.isRadio = true;
                // The key ties the queue to this section: section id "7" gives "home7", and a
                // second tap in the same section keeps the queue and only moves playPos.
                String key = "home" + section.id;
                if (!AppConfig.addedFrom.equals(key)) {
                    AppConfig.playlist.clear();
                    AppConfig.playlist.addAll(section.items);
                    AppConfig.addedFrom = key;
                    // The queue is replaced only when it came from another list, and isNewAdded is
                    // raised only on that replacement.
                    AppConfig.isNewAdded = true;
                }
                AppConfig.playPos = position;
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.radio));
                return;
            case 2:
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.countries));
                return;
            // Every type other than 0, 1 and 2 lands here and uses the podcasts label.
            default:
                adapter.adManager.showInterAd(position, adapter.context.getString(R.string.podcasts));
        }
    }
}
