// Stand-in for an ExoPlayer event forwarder (obfuscated alias).
package forwarding;

public class EventForwarder {
    public Object owner;
}
