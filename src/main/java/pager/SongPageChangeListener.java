package pager;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import config.AppConfig;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;

/**
 * Swiping the player pager to another page plays the station on that page.
 */
public final class SongPageChangeListener implements ViewPager.OnPageChangeListener {

    public final NSoftsPlayerActivity activity;
    public final int mode;

    public SongPageChangeListener(NSoftsPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (position != AppConfig.playPos && position < AppConfig.playlist.size() && activity.networkApi.isNetworkAvailable()) {
            AppConfig.playPos = position;
            Intent intent = new Intent(activity, PlayerService.class);
            intent.setAction("action.ACTION_PLAY");
            activity.startService(intent);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
