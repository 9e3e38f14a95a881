// Stand-in for androidx.media's MediaDescriptionCompat (not served).
package android.support.v4.media;

import android.media.MediaDescription;

public class MediaDescriptionCompat {
    public MediaDescriptionCompat() {
    }

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            android.graphics.Bitmap icon, android.net.Uri iconUri, android.os.Bundle extras, android.net.Uri mediaUri) {
    }

    /**
     * Drops its arguments, which the library keeps for getters.
     */
    public static MediaDescriptionCompat a(Object description) {
        return new MediaDescriptionCompat();
    }
}
