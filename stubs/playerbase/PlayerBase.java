// Stand-in for ExoPlayer's BasePlayer (obfuscated alias) command helpers.
package playerbase;

public class PlayerBase {
    /**
     * Always false; ExoPlayer checks available commands.
     */
    public boolean isCommandAvailable(int command) {
        return false;
    }

    public void seekTo(int mediaItemIndex, long positionMs, boolean repeat) {
    }

    public void seekToPrevious() {
    }

    public void seekToNext() {
    }

    public void seekToOffset(int command, long offsetMs) {
    }

    public void clearMediaItems() {
    }
}
