/*
 * Holds the nine views of a trending station row. These are the views RadioViewHolder holds, plus
 * a trending icon, an equalizer and a play button.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import es.claucookie.miniequalizerlibrary.EqualizerView;

public final class TrendingRadioViewHolder extends RecyclerView.ViewHolder {

    public final TextView category;
    public final RelativeLayout container;
    public final RoundedImageView cover;
    public final EqualizerView equalizer;
    public final TextView name;
    public final ImageView optionButton;
    public final TextView premiumBadge;
    public final ImageView trendingIcon;
    public final ImageView playButton;

    /**
     * Each view is looked up once here. findViewById infers each field's type, so the layout's
     * view under each id must be of that class, or the assignment throws ClassCastException.
     */
    public TrendingRadioViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(R.id.iv_radio);
        name = itemView.findViewById(R.id.tv_radio_name);
        category = itemView.findViewById(R.id.tv_radio_cat);
        // tv_trending is read as an ImageView, so the layout must hold an image view under that
        // id.
        trendingIcon = itemView.findViewById(R.id.tv_trending);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        container = itemView.findViewById(R.id.rl_radio_home);
        premiumBadge = itemView.findViewById(R.id.tv_radio_premium);
        equalizer = itemView.findViewById(R.id.equalizer_view);
        playButton = itemView.findViewById(R.id.iv_play);
    }
}
