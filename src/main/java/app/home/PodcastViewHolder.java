/*
 * Holds the views of one podcast list row, looked up once by id when the holder is built so
 * binding reads fields instead of searching the layout each time. The row also carries
 * adContainer, the native ad slot that NativeAdLoadListener fills and shows.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

public final class PodcastViewHolder extends RecyclerView.ViewHolder  {
    public final ImageView play;
    public final RoundedImageView image;
    public final RelativeLayout container;
    public final RelativeLayout adContainer;
    public final TextView category;
    public final TextView name;

    public PodcastViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.rl_podcasts_list);
        this.image = view.findViewById(R.id.iv_podcasts_list);
        this.name = view.findViewById(R.id.tv_podcasts_list_name);
        this.category = view.findViewById(R.id.tv_podcasts_list_cat);
        this.play = view.findViewById(R.id.iv_podcasts_play);
        this.adContainer = (RelativeLayout) view.findViewById(R.id.rl_native_ad);
    }
}
