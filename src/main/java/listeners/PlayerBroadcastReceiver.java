/*
 * Broadcast receiver for PlayerService whose index picks its role: index 0 pauses the shared
 * player if it is set to play, and any other index maps the intent action to next, previous or
 * stop on the held service.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import lantevik.landalia.activity.PlayerService;

public final class PlayerBroadcastReceiver extends BroadcastReceiver {

    public final int index;
    public final PlayerService mPlayerService;

    public PlayerBroadcastReceiver(PlayerService service, int index) {
        this.index = index;
        this.mPlayerService = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PlayerService service = this.mPlayerService;
        switch (index) {
            case 0:
                try {
                    if (PlayerService.exoPlayer.getPlayWhenReady()) {
                        PlayerService.pauseMediaPlayer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                // An intent without an action makes requireNonNull throw here, outside any catch;
                // actions other than the three listed are ignored.
                String string = intent.getAction();
                Objects.requireNonNull(string);
                switch (string) {
                    case "com.google.android.exoplayer.next":
                        service.playNext();
                        break;
                    case "com.google.android.exoplayer.prev":
                        service.playPrevious();
                        break;
                    case "com.google.android.exoplayer.stop":
                        service.handleStop(intent);
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
