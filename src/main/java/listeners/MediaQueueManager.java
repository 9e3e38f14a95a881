package listeners;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import config.AppConfig;
import items.RadioStation;

import q8.l2_2;
import q8.m2;
import q8.w1_2;

/**
 * Builds the session queue from the player timeline. Window indexes double as queue ids and as
 * positions in AppConfig.stations.
 */
public final class MediaQueueManager {

    public final android.support.v4.media.session.s_2 session;

    public long activeQueueId;
    public final l2_2 window;

    public MediaQueueManager(android.support.v4.media.session.s_2 session) {
        this.session = session;
        // -1 means no queue item is active.
        activeQueueId = -1;
        window = new l2_2();
    }

    /**
     * queueId must be a valid position in AppConfig.stations, or the lookup throws.
     */
    public static MediaDescriptionCompat createDescription(int queueId) {
        String title = ((RadioStation) AppConfig.stations.get(queueId)).title;
        String description = "MediaDescription description for " + queueId;
        String subtitle = ((RadioStation) AppConfig.stations.get(queueId)).subtitle;
        return new MediaDescriptionCompat(
                null,
                title,
                subtitle,
                description,
                null, null, null, null
        );
    }

    public final long getPlaybackActions(w1_2 player) {
        q8.b0_2 exoPlayer = (q8.b0_2) player;
        long actions;
        boolean enableSeeking = false, enablePrevious = false, enableNext = false;
        m2 timeline = exoPlayer.B();

        // With an empty timeline, or when exoPlayer.H() is true, no actions are offered.
        if (!timeline.q() && !exoPlayer.H()) {
            int windowIndex = exoPlayer.x();

            timeline.o(windowIndex, window);
            enableSeeking = timeline.p() > 1;
            enablePrevious = exoPlayer.f(5) || !window.a() || exoPlayer.f(6);
            enableNext = (window.a() && window.k) || exoPlayer.f(8);
        }
        // Bits: 4096 skip to queue item, only with more than one window; 16 previous; 32 next. All
        // three give 4144.
        actions = enableSeeking ? 4096L : 0L;
        actions = enablePrevious ? (actions | 16) : actions;
        return enableNext ? (actions | 32) : actions;
    }

    public final void updateQueue(w1_2 player) {
        q8.b0_2 exoPlayer = (q8.b0_2) player;
        m2 timeline = exoPlayer.B();

        // An empty timeline clears the queue and resets the active id to -1.
        if (timeline.q()) {
            session.C(Collections.emptyList());
            activeQueueId = -1;
            return;
        }

        ArrayDeque<MediaSessionCompat$QueueItem> queue = new ArrayDeque<>();
        // At most 10 items, fewer when the timeline is shorter.
        int MAX_QUEUE_SIZE = 10;
        int queueSize = Math.min(MAX_QUEUE_SIZE, timeline.p());

        // Add current media to queue
        int currentIndex = exoPlayer.x();
        queue.add(new MediaSessionCompat$QueueItem(null, createDescription(currentIndex), currentIndex));

        int prevIndex = currentIndex;
        int nextIndex = currentIndex;
        exoPlayer.a0();
        boolean repeatShuffle = exoPlayer.G;

        // Fill the queue around the current item, -1 marks the end of the timeline
        while ((prevIndex != -1 || nextIndex != -1) && queue.size() < queueSize) {
            // Add next media to queue
            if (nextIndex != -1) {
                nextIndex = timeline.e(nextIndex, 0, repeatShuffle);
                if (nextIndex != -1) {
                    queue.add(new MediaSessionCompat$QueueItem(null, createDescription(nextIndex), nextIndex));
                }
            }

            if (prevIndex != -1 && queue.size() < queueSize) {
                prevIndex = timeline.l(prevIndex, 0, repeatShuffle);
                if (prevIndex != -1) {
                    queue.addFirst(new MediaSessionCompat$QueueItem(null, createDescription(prevIndex), prevIndex));
                }
            }
        }

        session.C(new ArrayList<>(queue));
        // The active id is the current window index, matching the queue id given to it above.
        activeQueueId = currentIndex;
    }
}
