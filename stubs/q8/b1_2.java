// Stand-in for ExoPlayer's obfuscated MediaMetadata: type only.
package q8;

public class b1_2 {
}
