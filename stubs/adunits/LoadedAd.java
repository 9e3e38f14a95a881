// Stand-in for ad SDK loaded ad: called members only.
package adunits;

public class LoadedAd {
}
