// Stand-in for the ExoPlayer TrackOutput (library internal).
package extractor;

import playerevents.MediaFormat;

public interface TrackOutput {
    void format(MediaFormat format);
}
