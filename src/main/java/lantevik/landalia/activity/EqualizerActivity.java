/*
 * The Equalizer lives in static fields together with the audio session id it was made for;
 * attach() builds or rebuilds it and must succeed before any control is set up. Each band gets a
 * label and a SeekBar whose 0-based progress is the level minus the device's minimum; user drags
 * write back, and the preset spinner applies a preset and then moves every bar to its new level.
 * Without an equalizer the screen shows an error and closes.
 */
package lantevik.landalia.activity;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import java.util.ArrayList;

import app.online.tanzania.radio1.R;

/**
 * Equalizer of the player's audio session: on/off, presets and one level per band. The effect
 * outlives the screen (static), so the sound keeps its settings while the player plays.
 */
public class EqualizerActivity extends AppCompatActivity {

    public static Equalizer equalizer;
    /**
     * -1 marks that no equalizer has been made yet; attach compares it with the player's current
     * session id.
     */
    public static int sessionId = -1;

    public final ArrayList<SeekBar> bandBars = new ArrayList<>();

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_equalizer;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        // Everything below uses the static equalizer, so nothing is built when attach fails.
        if (!attach()) {
            Toast.makeText(this, getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        SwitchCompat enable = findViewById(R.id.sw_equalizer);
        enable.setChecked(equalizer.getEnabled());
        // The switch writes straight to the shared effect, which stays in force after the screen
        // closes.
        enable.setOnCheckedChangeListener((button, checked) -> equalizer.setEnabled(checked));

        // Levels are in millibels; for a range of -1500 to 1500 the bars get max 3000, and a level
        // of 0 sits at progress 1500.
        short minLevel = equalizer.getBandLevelRange()[0];
        short maxLevel = equalizer.getBandLevelRange()[1];
        LinearLayout bands = findViewById(R.id.ll_equalizer_bands);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            // A final copy of the loop counter for the listener to capture.
            final short index = band;
            TextView label = new TextView(this);
            // getCenterFreq returns milliHertz, so this gives Hz; for example 3600000 becomes 3600
            // Hz and shows as "3 kHz" because integer division drops the remainder.
            int hz = equalizer.getCenterFreq(band) / 1000;
            label.setText(hz >= 1000 ? (hz / 1000) + " kHz" : hz + " Hz");
            bands.addView(label);

            SeekBar bar = new SeekBar(this);
            bar.setMax(maxLevel - minLevel);
            bar.setProgress(equalizer.getBandLevel(band) - minLevel);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags are written back; the preset listener's own setProgress calls
                    // also land here and are skipped.
                    if (fromUser) {
                        equalizer.setBandLevel(index, (short) (progress + minLevel));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(bar);
            bandBars.add(bar);
        }

        ArrayList<String> presets = new ArrayList<>();
        for (short preset = 0; preset < equalizer.getNumberOfPresets(); preset++) {
            presets.add(equalizer.getPresetName(preset));
        }
        Spinner presetList = findViewById(R.id.sp_equalizer_preset);
        // A device with no presets gets a hidden spinner.
        presetList.setVisibility(presets.isEmpty() ? View.GONE : View.VISIBLE);
        presetList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, presets));
        try {
            // Math.max keeps a negative preset index from reaching the spinner, so such a value
            // selects the first entry.
            presetList.setSelection(Math.max(0, equalizer.getCurrentPreset()), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presetList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // A preset replaces every band level, so each bar is read back; bandBars was
                    // filled in band order, so its index equals the band number.
                    equalizer.usePreset((short) position);
                    for (short band = 0; band < bandBars.size(); band++) {
                        bandBars.get(band).setProgress(equalizer.getBandLevel(band) - minLevel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Creates (or reuses) the equalizer of the player's audio session; false when none can be had.
    public static boolean attach() {
        try {
            // Without a player there is no audio session to attach to.
            if (PlayerService.exoPlayer == null) {
                return false;
            }
            int session = PlayerService.exoPlayer.getAudioSessionId();
            // A changed session, such as a new player after the service was recreated, needs a new
            // effect, so the old one is released first.
            if (equalizer == null || session != sessionId) {
                if (equalizer != null) {
                    equalizer.release();
                }
                // Priority 0 is the normal priority.
                equalizer = new Equalizer(0, session);
                sessionId = session;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the field makes the next attach build a new effect, whatever sessionId
            // still holds.
            equalizer = null;
            return false;
        }
    }
}
