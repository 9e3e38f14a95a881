/*
 * Holds the image and text views of one country row, found once by their ids so that
 * HomeSectionAdapter can bind each row without searching the view tree again.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView image;
    public final TextView label;

    public CountryViewHolder(View itemView) {
        super(itemView);
        this.image = (RoundedImageView) itemView.findViewById(R.id.iv_cat);
        this.label = (TextView) itemView.findViewById(R.id.tv_cat);
    }
}
