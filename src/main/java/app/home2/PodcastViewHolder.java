/*
 * Holds the image and text views of one podcast row, found once by iv_cat and tv_cat so
 * HomeSectionAdapter can fill them on each bind.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

public final class PodcastViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final TextView label;

    public PodcastViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_cat);
        label = itemView.findViewById(R.id.tv_cat);
    }
}
