// Stand-in for ExoPlayer's ExtractorOutput (library internal, renamed).
package app.extractor;

public interface MediaOutput {
    TrackSink track(int id, int type);

    void endTracks();

    void seekMap(SeekTable seekMap);
}
