// Stand-in for androidx.media's MediaControllerCompat impl for API 29+ (obfuscated internal).
package android.support.v4.media.session;

import android.content.Context;

public class g {
    public g(Context context, MediaSessionCompat$Token token) {
    }
}
