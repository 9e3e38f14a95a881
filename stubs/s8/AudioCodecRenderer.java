// Stand-in for ExoPlayer MediaCodecAudioRenderer: called members only.
package s8;

public class AudioCodecRenderer {
    public EventDispatcher eventDispatcher;

    public static class EventDispatcher {
        public Object handler;
    }
}
