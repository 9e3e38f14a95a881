// Stand-in for ExoPlayer's MediaPeriodId (obfuscated alias).
package source;

public class PeriodId {
}
