// Stand-in for the Firebase analytics subscriber of in-app messaging (library internal).
package events;

public class AnalyticsSubscriber {
    public Connector connector;
    public Object handle;

    public interface Connector {
        Object register(String origin, Object listener);
    }
}
