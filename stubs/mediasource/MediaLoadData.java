// Stand-in for the ExoPlayer MediaLoadData (library internal).
package mediasource;

public class MediaLoadData {
}
