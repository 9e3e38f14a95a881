// Stand-in for ExoPlayer's NetworkTypeObserver (obfuscated alias).
package mediautil;

public class NetworkTypeTracker {
    public static void updateNetworkType(NetworkTypeTracker tracker, int networkType) {
    }
}
