/*
 * Handles the player screen's seek bars. In mode 0 the music stream volume changes live on every
 * progress change. In mode 1 the player seeks only when the user releases the bar, and then the
 * activity refreshes its progress display.
 */
package listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;
import utils.PlayerUtils;

/**
 * Seek bars of the player screen: 0 sets the music volume, 1 seeks the playing episode to the
 * chosen share of its duration.
 */
public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final NSoftsPlayerActivity activity;
    public final int mode;

    public PlayerSeekBarListener(NSoftsPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mode == 0) {
            // The progress is used directly as the STREAM_MUSIC volume index. Flags 0 asks for no
            // system volume UI.
            activity.streamAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking waits for release, so dragging does not send a seek for every intermediate
        // value.
        if (mode == 1) {
            try {
                // PlayerUtils.getSeekPosition turns the bar progress and the total duration into a
                // target position. Any exception from the seek or the refresh is printed and then
                // ignored.
                PlayerService.exoPlayer.seekTo(PlayerUtils.getSeekPosition(seekBar.getProgress(), PlayerService.getTotalDuration()));
                activity.updateProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
