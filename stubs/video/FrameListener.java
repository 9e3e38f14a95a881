// Stand-in for ExoPlayer's OnFrameRenderedListener (obfuscated alias).
package video;

public interface FrameListener {
}
