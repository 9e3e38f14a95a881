// Stand-in for an ad SDK loaded ad (library internal).
package adformats;

public class LoadedAd {
}
