// Stand-in for ExoPlayer's DefaultExtractorInput (obfuscated alias).
package extractor;

public class Lookup {
    public long position;
    public int peekPosition;

    public Lookup(media.MediaReader reader, long position, long length) {
        this.position = position;
    }
}
