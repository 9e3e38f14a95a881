// Stand-in for ExoPlayer's DataReader (obfuscated alias).
package media;

public interface MediaReader {
}
