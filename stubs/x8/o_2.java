// Stand-in for ExoPlayer ExtractorOutput: called members only.
package x8;

public class o_2 {
}
