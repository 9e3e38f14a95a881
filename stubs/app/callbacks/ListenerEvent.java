// Stand-in for an ExoPlayer analytics event lambda (obfuscated).
package app.callbacks;

public class ListenerEvent {
    public ListenerEvent(Object eventTime, TrackFormat format, decoder.DecoderReuseInfo reuse, int kind) {
    }
}
