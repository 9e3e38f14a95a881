// Stand-in for an ExoPlayer extractor input with a read limit (library internal, renamed).
package app.extractor;

public class BufferedInput {
    public long limit;
}
