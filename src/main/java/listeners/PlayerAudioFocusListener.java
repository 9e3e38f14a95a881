/*
 * Pauses the shared player on a transient or permanent audio focus loss, but only while it is set
 * to play; every other focus change, ducking and gains included, does nothing.
 */
package listeners;

import android.media.AudioManager;

import lantevik.landalia.activity.PlayerService;

public final class PlayerAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final PlayerService tpaService;

    public PlayerAudioFocusListener(PlayerService service) {
        this.tpaService = service;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            try {
                if (PlayerService.exoPlayer.getPlayWhenReady()) {
                    PlayerService.pauseMediaPlayer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
