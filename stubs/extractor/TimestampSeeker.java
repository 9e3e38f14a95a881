// Stand-in for the ExoPlayer BinarySearchSeeker.TimestampSeeker (library internal).
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult seekPts(ExtractorInput input, long targetTimestamp) throws IOException;

    void writeHeader();
}
