// Stand-in for ExoPlayer's TrackOutput (library internal, renamed).
package app.extractor;

public interface TrackSink {
}
