package playback;

import app.home.MediaListAdapter;

import com.google.android.exoplayer2.Player;

/**
 * Player events for the recordings list (kind 1): when the shared recordings player starts or
 * stops playing, the rows are bound again, so the playing row shows its stop button and the
 * others their play button.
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
        if (kind == 1) {
            ((MediaListAdapter) target).notifyDataSetChanged();
        }
    }
}
