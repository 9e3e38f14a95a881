package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.RadioClickListener;
import config.AppConfig;
import models.RadioStation;

/**
 * A station row's tap in a radio list (kind 1: app.home.RadioListAdapter, kind 2:
 * app.home2.RadioListAdapter). A premium station goes to onPremiumClick unless the user is
 * subscribed; any other station to onItemClick. In kind 1 the position is the station's index in
 * the unfiltered list.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int kind;

    public ItemClickListener(Object adapter, RecyclerView.ViewHolder holder, int position, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int row = holder.getAbsoluteAdapterPosition();
        List items;
        RadioClickListener listener;
        int index = row;
        if (kind == 1) {
            RadioListAdapter radioListAdapter = (RadioListAdapter) adapter;
            items = radioListAdapter.items;
            listener = radioListAdapter.listener;
            String id = ((RadioStation) items.get(row)).id;
            List original = radioListAdapter.originalItems;
            for (int j = 0; j < original.size(); j++) {
                if (id.equals(((RadioStation) original.get(j)).id)) {
                    index = j;
                    break;
                }
            }
        } else {
            app.home2.RadioListAdapter radioListAdapter = (app.home2.RadioListAdapter) adapter;
            items = radioListAdapter.items;
            listener = radioListAdapter.clickListener;
        }
        RadioStation station = (RadioStation) items.get(row);
        if (!Boolean.TRUE.equals(AppConfig.isSubscribed) && Boolean.TRUE.equals(station.isPremium)) {
            listener.onPremiumClick(index);
        } else {
            listener.onItemClick(index);
        }
    }
}
