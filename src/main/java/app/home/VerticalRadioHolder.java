/*
 * Looks up each view of one vertical radio row once, when the holder is created, so binding code
 * reads fields instead of calling findViewById on every rebind. Station rows use the number,
 * cover, equalizer, like, title, verified, category, rating and views fields.
 * WortiseNativeListener uses only adContainer: it clears it, adds an inflated ad view and makes it
 * visible.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import com.like.LikeButton;

import es.claucookie.miniequalizerlibrary.EqualizerView;

/**
 * Row holder for item_row_radio_vertical; adContainer receives a native ad on ad rows.
 */
public final class VerticalRadioHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout rowLayout;
    public final TextView numberText;
    public final RoundedImageView imageView;
    public final EqualizerView equalizer;
    public final ImageView moreView;
    public final LikeButton likeButton;
    public final TextView titleView;
    public final ImageView verifiedView;
    public final TextView categoryView;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView viewsText;
    public final RelativeLayout adContainer;

    /**
     * Each id must exist in the layout this holder is given; findViewById returns null for an id
     * it cannot find, and the matching field then stays null.
     */
    public VerticalRadioHolder(View itemView) {
        super(itemView);
        rowLayout = itemView.findViewById(R.id.rl_radio_list);
        numberText = itemView.findViewById(R.id.tv_radio_list_number);
        imageView = itemView.findViewById(R.id.iv_radio_list);
        equalizer = itemView.findViewById(R.id.equalizer_radio_list);
        moreView = itemView.findViewById(R.id.iv_radio_list_more);
        likeButton = itemView.findViewById(R.id.iv_radio_list_like);
        titleView = itemView.findViewById(R.id.tv_radio_list_name);
        verifiedView = itemView.findViewById(R.id.iv_radio_list_verified);
        categoryView = itemView.findViewById(R.id.tv_radio_list_cat);
        ratingBar = itemView.findViewById(R.id.rb_radio_list);
        ratingText = itemView.findViewById(R.id.tv_radio_list_rating);
        viewsText = itemView.findViewById(R.id.tv_radio_list_views);
        adContainer = itemView.findViewById(R.id.rl_native_ad);
    }
}
