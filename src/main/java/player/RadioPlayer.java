package player;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import models.RadioStation;

/**
 * Plays the app's queue with ExoPlayer: one media item per station or episode, so a window index
 * is a position in AppConfig.playlist. Audio focus is asked for by PlayerService, not here.
 */
public final class RadioPlayer {

    public final ExoPlayer exoPlayer;
    // Key (AppConfig.addedFrom) of the list the player holds; null before the first list.
    public String loadedFrom;
    // The stations of that list, one per media item.
    public List<RadioStation> stations = new ArrayList<>();

    public RadioPlayer(Context context, Player.Listener listener) {
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build(), false);
        exoPlayer.addListener(listener);
    }

    /**
     * Plays list[index]. The list is loaded again when it comes from another key or changed size
     * (more pages loaded); otherwise the player only moves to the index.
     */
    public void play(List<RadioStation> list, int index, String key) {
        if (!key.equals(loadedFrom) || list.size() != exoPlayer.getMediaItemCount()) {
            List<MediaItem> items = new ArrayList<>();
            for (RadioStation station : list) {
                items.add(new MediaItem.Builder().setMediaId(String.valueOf(station.id)).setUri(station.url).build());
            }
            exoPlayer.setMediaItems(items, index, 0);
            loadedFrom = key;
            stations = new ArrayList<>(list);
        } else if (exoPlayer.getCurrentMediaItemIndex() != index || isIdle()) {
            exoPlayer.seekTo(index, 0);
        }
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    public void toggle() {
        if (isIdle()) {
            if (exoPlayer.getPlaybackState() == Player.STATE_ENDED) {
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), 0);
            }
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } else {
            exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
        }
    }

    public void next() {
        skip(1);
    }

    public void previous() {
        skip(-1);
    }

    // Plays the next item in direction step that may play; with none, nothing starts.
    private void skip(int step) {
        int index = playable(stations, exoPlayer.getCurrentMediaItemIndex(), step);
        if (index < 0) {
            return;
        }
        exoPlayer.seekTo(index, 0);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * The first item after from, stepping by step (the last wraps to the first and the first to
     * the last, and from itself comes last), that may play: a premium station plays for a
     * subscriber only, as a tapped row (ActionClickListener). -1 when none may play.
     */
    public static int playable(List<RadioStation> list, int from, int step) {
        for (int i = 1; i <= list.size(); i++) {
            int index = Math.floorMod(from + i * step, list.size());
            if (Boolean.TRUE.equals(AppConfig.isSubscribed) || !Boolean.TRUE.equals(list.get(index).isPremium)) {
                return index;
            }
        }
        return -1;
    }

    public void stop() {
        exoPlayer.setPlayWhenReady(false);
        exoPlayer.stop();
    }

    public void release() {
        exoPlayer.release();
    }

    // Playing or about to play (buffering with play requested).
    public boolean isPlaying() {
        return exoPlayer.getPlayWhenReady() && !isIdle();
    }

    public boolean isIdle() {
        int state = exoPlayer.getPlaybackState();
        return state == Player.STATE_IDLE || state == Player.STATE_ENDED;
    }
}
