// Stand-in for the ExoPlayer MediaSourceList (library internal).
package playlist;

public class PlaylistState {
    public Object eventHandler;
}
