// Stand-in for an ad SDK's impression tracker.
package tracking;

public class ImpressionTracker {
    public DisplayedAd displayedAd;
    public Object listener;

    public static class DisplayedAd {
        public Campaign campaign;
    }

    public static class Campaign {
        public Object id;
    }
}
