// Stand-in for androidx.media's MediaSessionCompat.QueueItem (not served): constructor only.
package android.support.v4.media.session;

import android.support.v4.media.MediaDescriptionCompat;

public class MediaSessionCompat$QueueItem {
    public MediaSessionCompat$QueueItem(Object queueItem, MediaDescriptionCompat description, long id) {
    }
}
