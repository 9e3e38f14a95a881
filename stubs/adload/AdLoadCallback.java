// Stand-in for ad SDK load callback: called members only.
package adload;

public interface AdLoadCallback {
    void onAdLoaded();
}
