// Stand-in for ExoPlayer's obfuscated ListenerSet.Event: invoke.
package na;

public interface h_2 {
    void invoke(Object listener);
}
