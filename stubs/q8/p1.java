// Stand-in for ExoPlayer's obfuscated PlaybackException: type only.
package q8;

public class p1 {
}
