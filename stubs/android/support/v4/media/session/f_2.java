// Stand-in for androidx.media's MediaControllerCompat impl below API 29 (obfuscated internal).
package android.support.v4.media.session;

import android.content.Context;

public class f_2 {
    public f_2(Context context, MediaSessionCompat$Token token) {
    }
}
