/*
 * Keeps the six views of one station row, so RadioListAdapter can fill the name, category, cover
 * and premium badge and attach its listeners without looking the views up again.
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final TextView category;
    public final RelativeLayout container;
    public final RoundedImageView cover;
    public final TextView name;
    public final ImageView optionButton;
    public final TextView premiumBadge;

    /**
     * findViewById infers each field's type. If the layout holds a different view class under one
     * of these ids, that assignment throws ClassCastException.
     */
    public RadioViewHolder(View itemView) {
        super(itemView);
        this.cover = itemView.findViewById(R.id.iv_radio);
        this.name = itemView.findViewById(R.id.tv_radio_name);
        this.category = itemView.findViewById(R.id.tv_radio_cat);
        this.optionButton = itemView.findViewById(R.id.iv_list_option);
        this.container = itemView.findViewById(R.id.rl_radio_home);
        this.premiumBadge = itemView.findViewById(R.id.tv_radio_premium);
    }
}
