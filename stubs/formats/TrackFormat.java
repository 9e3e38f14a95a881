// Stand-in for ExoPlayer Format: called members only.
package formats;

public class TrackFormat {
    public String sampleMimeType;
}
