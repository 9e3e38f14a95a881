// Stand-in for androidx.media's MediaMetadataCompat (not served).
package android.support.v4.media;

import android.os.Parcel;

public class MediaMetadataCompat {
    public MediaMetadataCompat(Parcel parcel) {
    }
}
