/*
 * ViewPager adapter with one page per station in AppConfig.playlist, reading the list's current
 * size as the page count. instantiateItem inflates a layout picked by AppConfig.themeType, loads
 * the station image with Picasso, and for blurred themes feeds a small copy to LayoutBlurCallback.
 * It returns the page view itself, which isViewFromObject matches by equality and destroyItem
 * removes from the container.
 */
package listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.RoundedImageView;

import app.radio.listeners.ActionClickListener;
import app.online.tanzania.radio1.R;
import config.AppConfig;
import app.dispatch4.DispatchWrapper;
import models.RadioStation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import lantevik.landalia.activity.NSoftsPlayerActivity;

/**
 * One pager page per entry in AppConfig.playlist. e builds and adds a page, a removes it, and the
 * page view itself is the key that f matches.
 */
public final class PlayerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final NSoftsPlayerActivity activity;
    public final LayoutInflater inflater;
    /**
     * Overwritten with AppConfig.addedFrom every time a page is built.
     */
    public String currentTitle = "";

    public PlayerPagerAdapter(NSoftsPlayerActivity activity) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final int getCount() {
        return AppConfig.playlist.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int isBlurEnabled;
        View rowView;

        // Only 1, 2, 5 and 6 pick specific layouts; any other value, such as 3, falls to the
        // normal layout. The circle theme is the only one that turns the blur off.
        switch (AppConfig.themeType) {
            default: // normal
                isBlurEnabled = 1;
                rowView = inflater.inflate(R.layout.row_viewpager_player_normal, container, false);
                break;

            case 1: // circle
                isBlurEnabled = 0;
                rowView = inflater.inflate(R.layout.row_viewpager_player_circle, container, false);
                break;

            case 2: // flat
                isBlurEnabled = 1;
                rowView = inflater.inflate(R.layout.row_viewpager_player_flat, container, false);
                break;

            case 5: // corner
                isBlurEnabled = 1;
                rowView = inflater.inflate(R.layout.row_viewpager_player_corner, container, false);
                break;

            case 6: // corner bottom
                isBlurEnabled = 1;
                rowView = inflater.inflate(R.layout.row_viewpager_player_corner_bottom, container, false);
                break;
        }

        RoundedImageView image = rowView.findViewById(R.id.image);
        ImageView iv_vp_play = rowView.findViewById(R.id.iv_vp_play);
        ProgressBar progressbar = rowView.findViewById(R.id.loading);

        RelativeLayout rl_text = rowView.findViewById(R.id.rl_text);

        currentTitle = AppConfig.addedFrom;
        // The page at the current play position hides its play button; the other pages keep
        // theirs.
        if (AppConfig.playPos == position) {
            iv_vp_play.setVisibility(View.GONE);
        }

        Picasso imageLoader = Picasso.get();

        RequestCreator request = imageLoader.load(((RadioStation) AppConfig.playlist.get(position)).imageUrl);
        request.placeholder(R.drawable.material_design_default);
        // DispatchWrapper with code 15 receives the load callback and holds the page's progress
        // bar.
        request.into(image, new DispatchWrapper(progressbar, 15));

        if (isBlurEnabled == 1) {
            // A centre-cropped 100 by 100 copy goes to LayoutBlurCallback with index 1, whose
            // RelativeLayout cast matches rl_text here.
            RequestCreator blurBuilder = Picasso.get().load(((RadioStation) AppConfig.playlist.get(position)).imageUrl);
            blurBuilder.centerCrop();
            blurBuilder.resize(100, 100);
            blurBuilder.into(new LayoutBlurCallback(rl_text, 1));
        }

        iv_vp_play.setOnClickListener(new ActionClickListener(6, this, iv_vp_play));
        // Tags follow the position, so page 3 is tagged "myview3".
        rowView.setTag("myview" + position);
        container.addView(rowView, 0);

        return rowView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
