// Stand-in for ExoPlayer MediaCodecUtil.ScoreProvider: called members only.
package codecs;

public interface ScoreProvider {
    int score(Object o);
}
