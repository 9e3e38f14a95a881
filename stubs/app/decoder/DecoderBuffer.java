// Stand-in for ExoPlayer's Buffer/DecoderOutputBuffer (library internal, renamed): its flags.
package app.decoder;

public class DecoderBuffer {
    public int flags;
}
