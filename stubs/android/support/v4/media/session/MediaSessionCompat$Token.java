// Stand-in for androidx.media's MediaSessionCompat.Token (not served).
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
}
