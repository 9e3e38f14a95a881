// Stand-in for an ExoPlayer chunk source (library internal, renamed).
package app.streams;

public class ChunkSource {
}
