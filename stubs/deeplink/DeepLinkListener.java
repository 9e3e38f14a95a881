// Stand-in for ad SDK deep-link callback: called members only.
package deeplink;

public interface DeepLinkListener {
    void onDeepLinkResult(int status);
}
