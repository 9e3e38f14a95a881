/*
 * Edits the drive-mode preferences: three switches and a blur slider. Each control starts from the
 * stored SharedPreferences value, false for the switches and 5 for the blur. Switch changes go to
 * DriveSettingSwitchListener with codes 0, 1 and 2, and slider changes go to BlurSeekListener,
 * which also gets the label showing the value.
 */
package lantevik.landalia.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import app.online.tanzania.radio1.R;

import app.radio.listeners.ButtonClickListener;

import listeners.BlurSeekListener;
import listeners.DriveSettingSwitchListener;

import prefs.SharedPref;

import theme.ThemeHelper;

public class SettingDriveModeActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    public SharedPref preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The preference wrapper is created before super.onCreate, so it already exists while the
        // base class sets up the screen.
        preferences = new SharedPref(this);

        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // The navigation listener, ButtonClickListener with code 14, is attached only when an
            // action bar exists.
            toolbar.setNavigationOnClickListener(new ButtonClickListener(this, 14));
        }

        SwitchButton switchDriveColor = findViewById(R.id.switch_drive_color);
        // The wrapper's sharedPreferences field is cast to SharedPreferences to read the stored
        // flag; a missing key reads as false.
        switchDriveColor.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("switch_color_drive", false));
        switchDriveColor.setOnCheckedChangeListener(new DriveSettingSwitchListener(this, 0));

        SwitchButton switch_drive_snow_fall = findViewById(R.id.switch_drive_snow_fall);
        switch_drive_snow_fall.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("drive_snow_fall", false));
        switch_drive_snow_fall.setOnCheckedChangeListener(new DriveSettingSwitchListener(this, 1));

        SwitchButton switch_keep_screen = findViewById(R.id.switch_keep_screen);
        switch_keep_screen.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("drive_screen", false));
        switch_keep_screen.setOnCheckedChangeListener(new DriveSettingSwitchListener(this, 2));

        TextView tv_blur = findViewById(R.id.tv_blur);
        SeekBar sb_blur = findViewById(R.id.sb_blur);
        // The slider runs from 0 to 15. The stored blur, 5 when unset, sets both the slider
        // position and the label, which gets the number as text.
        sb_blur.setMax(15);
        sb_blur.setProgress(((SharedPreferences) this.preferences.sharedPreferences).getInt("blur_amount_drive", 5));
        tv_blur.setText("" + ((SharedPreferences) this.preferences.sharedPreferences).getInt("blur_amount_drive", 5));

        // The listener gets the label so it can update the shown number as the slider moves.
        sb_blur.setOnSeekBarChangeListener(new BlurSeekListener(this, tv_blur, 0));

    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting_drive_mode;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the activity directly and marks the item handled, without going through
        // back handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
