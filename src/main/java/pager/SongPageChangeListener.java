package pager;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import config.AppConfig;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;
import player.RadioPlayer;

/**
 * Swiping the player pager to another page plays the station on that page (a premium one only
 * for a subscriber).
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
            // A premium page is passed over in the swipe's direction, as next/previous do.
            int step = position > AppConfig.playPos ? 1 : -1;
            int index = RadioPlayer.playable(AppConfig.playlist, position - step, step);
            if (index < 0 || index == AppConfig.playPos) {
                activity.songPager.setCurrentItem(AppConfig.playPos);
                return;
            }
            AppConfig.playPos = index;
            Intent intent = new Intent(activity, PlayerService.class);
            intent.setAction("action.ACTION_PLAY");
            activity.startService(intent);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
