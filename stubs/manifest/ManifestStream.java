// Stand-in for an ExoPlayer manifest input stream (library internal).
package manifest;

public class ManifestStream {
}
