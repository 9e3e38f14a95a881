// Stand-in for ExoPlayer's obfuscated AnalyticsListener: type only.
package r8;

public interface b_2 {
}
