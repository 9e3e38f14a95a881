// Stand-in for ExoPlayer's FixedTrackSelection (obfuscated alias).
package trackselection;

public class FixedTrackSelection implements TrackSelection {
    public FixedTrackSelection(Object group, int[] tracks) {
    }
}
