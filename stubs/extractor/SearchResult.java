// Stand-in for the ExoPlayer BinarySearchSeeker.TimestampSearchResult (library internal).
package extractor;

public class SearchResult {
    public static final SearchResult NO_RESULT = new SearchResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long offset;

    public SearchResult(int type, long timestamp, long offset) {
        this.type = type;
        this.timestamp = timestamp;
        this.offset = offset;
    }
}
