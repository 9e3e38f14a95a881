/*
 * Saves a drive mode switch to shared preferences as soon as it is toggled, using the activity's
 * editor. Mode 0 stores the color switch, mode 1 the snow fall switch, and any other mode the
 * screen switch.
 */
package listeners;

import android.content.SharedPreferences;

import androidx.nemosofts.view.SwitchChangeListener;

import lantevik.landalia.activity.SettingDriveModeActivity;

public final class DriveSettingSwitchListener implements SwitchChangeListener {

    public final int mode;
    public final SettingDriveModeActivity activity;

    public DriveSettingSwitchListener(SettingDriveModeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        switch (mode) {
            case 0: {
                // Each branch writes one boolean key and applies it at once; apply updates memory
                // immediately and writes to disk in the background, so no result is checked.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.activity.preferences.editor;
                editor.putBoolean("switch_color_drive", isChecked);
                editor.apply();
                return;
            }
            case 1: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.activity.preferences.editor;
                editor.putBoolean("drive_snow_fall", isChecked);
                editor.apply();
                return;
            }
            default: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.activity.preferences.editor;
                editor.putBoolean("drive_screen", isChecked);
                editor.apply();
            }
        }
    }
}
