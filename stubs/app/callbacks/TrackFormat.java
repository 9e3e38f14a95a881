// Stand-in for ExoPlayer's Format (obfuscated alias).
package app.callbacks;

public class TrackFormat {
}
