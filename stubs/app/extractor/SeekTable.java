// Stand-in for ExoPlayer's SeekMap (library internal, renamed).
package app.extractor;

public interface SeekTable {
}
