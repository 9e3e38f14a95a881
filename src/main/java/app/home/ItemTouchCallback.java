package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import listener.ItemTouchListener;

/**
 * Tap on an item of a category (0), country (1) or podcast (2) row: the row's section index goes
 * to adapter.pendingType, then the interstitial helper calls back the router with the item
 * position and the row label.
 */
public final class ItemTouchCallback implements ItemTouchListener.OnItemClickListener {

    public final HomeSectionAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ItemTouchCallback(HomeSectionAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.pendingType = holder.getAbsoluteAdapterPosition();
        int label = kind == 0 ? R.string.categories : kind == 1 ? R.string.countries : R.string.podcasts;
        adapter.categoryListener.showInterAd(position, adapter.context.getString(label));
    }
}
