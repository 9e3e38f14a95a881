// Stand-in for ad SDK event tracker: called members only.
package tracking;

public class Tracker {
    public void sendEvent(String name, Object data) {
    }
}
