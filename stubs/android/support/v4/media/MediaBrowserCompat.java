// Stand-in for androidx.media's MediaBrowserCompat (not served): the parcelable media item.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat {
    public static class MediaItem {
        public MediaItem(Parcel parcel) {
        }
    }
}
