// Stand-in for an ad SDK's impression listener.
package routing;

public interface ImpressionListener {
    void onImpression();
}
