// Stand-in for the ExoPlayer ExtractorOutput (library internal).
package extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
