// Stand-in for an ad SDK's deeplink status listener.
package deeplink;

public interface DeeplinkStatusListener {
    void onStatusChanged(int status);
}
