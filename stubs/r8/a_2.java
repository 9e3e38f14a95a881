// Stand-in for ExoPlayer's obfuscated AnalyticsListener.EventTime: type only.
package r8;

public class a_2 {
}
