package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import config.AppConfig;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import themes.ThemeResolver;

/**
 * Clicks of the now-playing settings: 0 closes the screen, 1 lets the user pick the now-playing
 * screen style, which the player applies when it is shown again.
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
        int current = ThemeResolver.getThemeType(activity.settings.getThemeSetting());
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(ThemeResolver.THEMES, current, (dialog, which) -> {
                    activity.settings.setThemeSetting(ThemeResolver.THEMES[which]);
                    AppConfig.isRecreateNeeded = true;
                    dialog.dismiss();
                })
                .show();
    }
}
