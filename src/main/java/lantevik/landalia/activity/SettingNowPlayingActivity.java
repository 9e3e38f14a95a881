/*
 * Drives the now-playing settings screen. After theming and toolbar setup, it reads stored values
 * through a SharedPref wrapper to set the starting state of a volume switch, a snow-fall switch
 * and a blur seek bar. Every later interaction goes to a listener object that receives this
 * activity plus an index telling it which control fired. No line in this class writes a setting
 * back; changes reach the listeners instead.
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

import com.wortise.ads.R;

import theme.ThemeHelper;

import prefs.SharedPref;

import listeners.ActivityClickListener;
import listeners.BlurSeekListener;
import listeners.ToggleListener;

public class SettingNowPlayingActivity extends AppCompatActivity {

    // Initialize variables
    public static final int defaultIndex = 0;

    /**
     * Assigned in onCreate, so it stays null until onCreate runs.
     */
    public SharedPref settings;

    @Override
    public int setLayoutResourceId() {
        return app.online.tanzania.radio1.R.layout.activity_setting_now_playing;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        // Set up the toolbar
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setTitle(this.getResources().getString(R.string.settings));
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            // Index 0 tells ActivityClickListener this is toolbar navigation; the same class gets
            // index 1 for the now-playing row below. The listener is attached only when an action
            // bar exists.
            toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
        }

        settings = new SharedPref(this);

        SwitchButton btnSwitchVolume = this.findViewById(app.online.tanzania.radio1.R.id.switch_volume);
        btnSwitchVolume.setChecked(settings.isVolumeEnabled());
        // ToggleListener is told which switch changed by its index: 0 for volume here, 1 for snow
        // fall below.
        btnSwitchVolume.setOnCheckedChangeListener(new ToggleListener(this, 0));

        SwitchButton btnSwitchSnowFall = this.findViewById(app.online.tanzania.radio1.R.id.switch_snow_fall);
        // Read directly from the underlying SharedPreferences under key switch_snow_fall. It
        // defaults to off when the key has never been written.
        btnSwitchSnowFall.setChecked(((SharedPreferences) settings.sharedPreferences).getBoolean("switch_snow_fall", false));
        btnSwitchSnowFall.setOnCheckedChangeListener(new ToggleListener(this, 1));

        this.findViewById(app.online.tanzania.radio1.R.id.ll_now_playing).setOnClickListener(new ActivityClickListener(this, 1));

// -- Blur (Seek Bar) -------------------------------------------------------------------------------------------------------------- //

        final TextView tvBlur = this.findViewById(app.online.tanzania.radio1.R.id.tv_blur_now);
        // The bar runs from 0 to 80, and the stored default of 50 sits inside that range.
        final int blurMax = 80;
        SeekBar seekBarBlur = this.findViewById(app.online.tanzania.radio1.R.id.sb_blur_now);
        seekBarBlur.setMax(blurMax);
        // The label and the bar read the same key with the same default of 50, so they agree even
        // on first launch.
        tvBlur.setText(String.valueOf(((SharedPreferences) settings.sharedPreferences).getInt("blur_amount", 50)));
        seekBarBlur.setProgress(((SharedPreferences) settings.sharedPreferences).getInt("blur_amount", 50));
        // The label is passed in so the listener can keep the text in step with the bar while it
        // moves.
        seekBarBlur.setOnSeekBarChangeListener(new BlurSeekListener(this, tvBlur, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes this screen and returns to the previous activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
