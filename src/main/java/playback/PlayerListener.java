package playback;

import android.view.View;

import app.home.RecorderViewHolder;

import com.google.android.exoplayer2.Player;

/**
 * Player events for a recordings row (kind 1): when the shared recordings player stops playing,
 * the row shows its play button again.
 */
public final class PlayerListener implements Player.Listener {

    public final Object target;
    public final int kind;

    public PlayerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (kind == 1 && !isPlaying) {
            RecorderViewHolder holder = (RecorderViewHolder) target;
            holder.stopButton.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.VISIBLE);
        }
    }
}
