// Stand-in for androidx.media's MediaSessionCompat impl (obfuscated internal): the session token.
package android.support.v4.media.session;

public class m_2 {
    public MediaSessionCompat$Token b;
}
