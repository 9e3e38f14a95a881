// Stand-in for ExoPlayer's Id3Decoder.FramePredicate (library internal, renamed).
package app.metadata;

public interface FrameFilter {
    boolean isMatchingCode(int majorVersion, int id0, int id1, int id2, int id3);
}
