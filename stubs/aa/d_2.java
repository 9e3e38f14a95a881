// Stand-in for ExoPlayer's obfuscated CueGroup: type only.
package aa;

public class d_2 {
}
