// Stand-in for ExoPlayer's obfuscated LoadEventInfo: type only.
package v9;

public class k_2 {
}
