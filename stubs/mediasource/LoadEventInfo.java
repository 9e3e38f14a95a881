// Stand-in for the ExoPlayer LoadEventInfo (library internal).
package mediasource;

public class LoadEventInfo {
}
