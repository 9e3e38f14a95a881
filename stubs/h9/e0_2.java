// Stand-in for ExoPlayer TS TrackIdGenerator: called members only.
package h9;

public class e0_2 {
}
