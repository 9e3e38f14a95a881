/*
 * Keeps the title, cover, play icon and equalizer of one recently played row, which RecentAdapter
 * switches between a playing look and an idle look on each bind.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class RecentViewHolder extends RecyclerView.ViewHolder {

    public final EqualizerView equalizer;
    public final ImageView playIcon;
    public final TextView title;
    public final RoundedImageView cover;

    /**
     * The view under equalizer_recent must be an EqualizerView, because the adapter calls
     * animateBars and stopBars on it.
     */
    public RecentViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_recent_title);
        playIcon = itemView.findViewById(R.id.iv_play_view);
        equalizer = itemView.findViewById(R.id.equalizer_recent);
        cover = itemView.findViewById(R.id.iv_recently);
    }
}
