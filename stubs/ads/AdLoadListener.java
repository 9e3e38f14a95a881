// Stand-in for an ad SDK's ad-loaded listener.
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
