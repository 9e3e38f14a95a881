// Stand-in for ExoPlayer's Timeline.Period (obfuscated alias).
package app.callbacks;

public class TimelinePeriod {
}
