// Stand-in for an ad SDK's impression timer.
package tracking;

public class ImpressionTimer {
    public ImpressionTracker tracker;
}
