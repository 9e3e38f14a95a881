package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import app.home.NowPlayingPagerAdapter;
import app.online.tanzania.radio1.R;

import config.AppConfig;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import themes.ThemeResolver;

/**
 * Clicks of the now-playing settings: 0 closes the screen, 1 lets the user pick the now-playing
 * screen style from a pager of the screens, which the player applies when it is shown again.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final SettingNowPlayingActivity activity;
    public final int mode;

    public ActivityClickListener(SettingNowPlayingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            activity.finish();
            return;
        }
        // The screens are swiped in a pager (NowPlayingPagerAdapter); OK keeps the one shown.
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new NowPlayingPagerAdapter(activity));
        pager.setCurrentItem(ThemeResolver.getThemeType(activity.settings.getThemeSetting()));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.player_layout)
                .setView(pager)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    activity.settings.setThemeSetting(ThemeResolver.THEMES[pager.getCurrentItem()]);
                    AppConfig.isRecreateNeeded = true;
                })
                .show();
    }
}
