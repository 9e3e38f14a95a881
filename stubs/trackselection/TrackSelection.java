// Stand-in for ExoPlayer's ExoTrackSelection (obfuscated alias).
package trackselection;

public interface TrackSelection {
}
