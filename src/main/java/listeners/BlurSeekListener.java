/*
 * Saves a blur amount chosen on a seek bar. The label text follows every progress change. The
 * value is written to preferences only when the user lifts the finger, so a drag from 0 to 40
 * causes one write of 40, not forty writes.
 */
package listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import prefs.SharedPref;

/**
 * Blur amount seek bars: 0 stores "blur_amount_drive" (drive mode), 1 stores "blur_amount"
 * (now playing). The label follows the bar.
 */
public final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final Context context;
    public final TextView label;
    public final int mode;

    public BlurSeekListener(Context context, TextView label, int mode) {
        this.context = context;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for programmatic changes as well as user drags.
        label.setText(String.valueOf(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // A new SharedPref is built on every release. Its editor is cast to
        // SharedPreferences.Editor and applied asynchronously.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) new SharedPref(context).editor;
        // Any mode other than 0 writes "blur_amount".
        editor.putInt(mode == 0 ? "blur_amount_drive" : "blur_amount", seekBar.getProgress());
        editor.apply();
    }
}
