// Stand-in for an ad SDK prepared ad (library internal).
package adwrappers;

public class PreparedAd {
}
