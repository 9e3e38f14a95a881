package listeners;

import android.content.SharedPreferences;

import androidx.nemosofts.view.SwitchChangeListener;

import lantevik.landalia.activity.SettingNowPlayingActivity;

/**
 * Switches of the now-playing settings: 0 shows or hides the player's volume bar, 1 turns the
 * snow fall on or off ("switch_snow_fall").
 */
public final class ToggleListener implements SwitchChangeListener {

    public final SettingNowPlayingActivity activity;
    public final int mode;

    public ToggleListener(SettingNowPlayingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        if (mode == 0) {
            activity.settings.setVolumeEnabled(isChecked);
        } else {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.settings.editor;
            editor.putBoolean("switch_snow_fall", isChecked);
            editor.apply();
        }
        config.AppConfig.isRecreateNeeded = true;
    }
}
