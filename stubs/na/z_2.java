// Stand-in for ExoPlayer TimestampAdjuster: called members only.
package na;

public class z_2 {
}
