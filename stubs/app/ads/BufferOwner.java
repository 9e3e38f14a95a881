// Stand-in for ExoPlayer's DecoderOutputBuffer.Owner (library internal, renamed).
package app.ads;

public interface BufferOwner {
}
