package unity;

/**
 * Whether a Unity interstitial is loaded and ready to show.
 */
public final class UnityAdsState {

    public static boolean interstitialLoaded = false;
}
