/*
 * Shows recently played stations with their name and cover. The station being played is marked
 * with a running equalizer and a pause icon. Playback state is read from PlayerService and the
 * static AppConfig fields at bind time, so a row's look changes only when it is bound again.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import views.BundleFactory;
import config.AppConfig;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import models.RadioStation;

import java.util.List;

import lantevik.landalia.activity.PlayerService;

public final class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * There is no constructor, so context and items must be assigned before the adapter is
     * attached. Until items is set, getItemCount throws NullPointerException.
     */
    public Context context;
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentViewHolder holder = (RecentViewHolder) viewHolder;

        holder.title.setText(((RadioStation) this.items.get(position)).name);

        RequestCreator friendly_request = Picasso.get().load(((RadioStation) this.items.get(position)).imageUrl);
        friendly_request.resize(300, 300);
        friendly_request.placeholder(R.drawable.material_design_default);
        friendly_request.into(holder.cover, null);

        // Animate only the row of the station that is currently playing
        if (PlayerService.isServiceRunning() && ((RadioStation) AppConfig.playlist.get(AppConfig.playPos)).id.equals(((RadioStation) this.items.get(position)).id) && Boolean.TRUE.equals(AppConfig.isPlayed)) {
            holder.equalizer.setVisibility(View.VISIBLE);
            holder.equalizer.animateBars();
            holder.playIcon.setImageResource(R.drawable.ic_pause);
        } else {
            // Every view is reset here because a recycled holder may still show another row's
            // playing state.
            holder.equalizer.setVisibility(View.GONE);
            holder.equalizer.stopBars();
            holder.playIcon.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = BundleFactory.inflate(parent, R.layout.item_recently, parent, false);
        return new RecentViewHolder(inflate);
    }
}
