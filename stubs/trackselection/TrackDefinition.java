// Stand-in for ExoPlayer's ExoTrackSelection.Definition (obfuscated alias).
package trackselection;

public class TrackDefinition {
    public Object group;
    public int[] tracks = new int[0];
    public int type;
}
