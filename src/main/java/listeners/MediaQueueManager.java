/*
 * Turns the ExoPlayer timeline into media session state. getPlaybackActions derives a bit mask of
 * offered actions from the current window. updateQueue builds a list of at most ten queue items
 * around the current item, passes it to session.C and records the current index in activeQueueId.
 * createDescription supplies each item's text from AppConfig.playlist, and the Timeline.Window
 * field is reused as a scratch object that getPlaybackActions refills on every call.
 */
package listeners;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import models.RadioStation;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Builds the session queue from the player timeline. Window indexes double as queue ids and as
 * positions in AppConfig.playlist.
 */
public final class MediaQueueManager {

    public final android.support.v4.media.session.s_2 session;

    /**
     * Holds -1 before the first update and whenever the timeline is empty; otherwise it holds the
     * window index that was current at the last updateQueue.
     */
    public long activeQueueId;
    public final Timeline.Window window;

    public MediaQueueManager(android.support.v4.media.session.s_2 session) {
        this.session = session;
        activeQueueId = -1;
        window = new Timeline.Window();
    }

    /**
     * queueId must be a valid position in AppConfig.playlist, or the lookup throws.
     */
    public static MediaDescriptionCompat createDescription(int queueId) {
        // The title comes from the station name and the subtitle from its category name, while the
        // media id and the remaining fields stay null; for example queueId 4 gives the description
        // text "MediaDescription description for 4".
        String title = ((RadioStation) AppConfig.playlist.get(queueId)).name;
        String description = "MediaDescription description for " + queueId;
        String subtitle = ((RadioStation) AppConfig.playlist.get(queueId)).categoryName;
        return new MediaDescriptionCompat(
                null,
                title,
                subtitle,
                description,
                null, null, null, null
        );
    }

    public final long getPlaybackActions(Player player) {
        ExoPlayer exoPlayer = (ExoPlayer) player;
        long actions;
        boolean enableSeeking = false, enablePrevious = false, enableNext = false;
        Timeline timeline = exoPlayer.getCurrentTimeline();

        // With an empty timeline, or when exoPlayer.isPlayingAd() is true, no actions are offered.
        if (!timeline.isEmpty() && !exoPlayer.isPlayingAd()) {
            int windowIndex = exoPlayer.getCurrentMediaItemIndex();

            timeline.getWindow(windowIndex, window);
            enableSeeking = timeline.getWindowCount() > 1;
            enablePrevious = exoPlayer.isCommandAvailable(5) || !window.isLive() || exoPlayer.isCommandAvailable(6);
            enableNext = (window.isLive() && window.isDynamic) || exoPlayer.isCommandAvailable(8);
        }
        // The flags are OR-ed into one mask: a three-window timeline on a non-live window gives
        // 4096 | 16 = 4112, and 4144 once 32 is added when command 8 is available; an empty
        // timeline gives 0.
        actions = enableSeeking ? 4096L : 0L;
        actions = enablePrevious ? (actions | 16) : actions;
        return enableNext ? (actions | 32) : actions;
    }

    public final void updateQueue(Player player) {
        ExoPlayer exoPlayer = (ExoPlayer) player;
        Timeline timeline = exoPlayer.getCurrentTimeline();

        if (timeline.isEmpty()) {
            session.C(Collections.emptyList());
            activeQueueId = -1;
            return;
        }

        ArrayDeque<MediaSessionCompat$QueueItem> queue = new ArrayDeque<>();
        int MAX_QUEUE_SIZE = 10;
        // The queue length is the smaller of ten and the window count, so a three-window timeline
        // yields at most three items.
        int queueSize = Math.min(MAX_QUEUE_SIZE, timeline.getWindowCount());

        // Add current media to queue
        int currentIndex = exoPlayer.getCurrentMediaItemIndex();
        queue.add(new MediaSessionCompat$QueueItem(null, createDescription(currentIndex), currentIndex));

        int prevIndex = currentIndex;
        int nextIndex = currentIndex;
        boolean repeatShuffle = exoPlayer.getShuffleModeEnabled();

        // Fill the queue around the current item, -1 marks the end of the timeline
        while ((prevIndex != -1 || nextIndex != -1) && queue.size() < queueSize) {
            // Add next media to queue
            if (nextIndex != -1) {
                // Each pass adds one following item and then one preceding item. Five windows with
                // current 2 and shuffle off grow as [2], [2,3], [1,2,3], [1,2,3,4], [0,1,2,3,4].
                // With shuffle on, the neighbours follow the shuffle order.
                nextIndex = timeline.getNextWindowIndex(nextIndex, 0, repeatShuffle);
                if (nextIndex != -1) {
                    queue.add(new MediaSessionCompat$QueueItem(null, createDescription(nextIndex), nextIndex));
                }
            }

            if (prevIndex != -1 && queue.size() < queueSize) {
                prevIndex = timeline.getPreviousWindowIndex(prevIndex, 0, repeatShuffle);
                if (prevIndex != -1) {
                    // addFirst puts earlier windows ahead of the current one, so the finished list
                    // is in playback order.
                    queue.addFirst(new MediaSessionCompat$QueueItem(null, createDescription(prevIndex), prevIndex));
                }
            }
        }

        session.C(new ArrayList<>(queue));
        activeQueueId = currentIndex;
    }
}
