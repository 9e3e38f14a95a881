// Stand-in for a Firebase In-App Messaging triggering condition (not served): its type and its analytics event.
package app.trigger;

public class EventTrigger {
    public Object getType() {
        return "UNKNOWN_TRIGGER";
    }

    public Event getEvent() {
        return new Event();
    }

    public static class Event {
        public String getName() {
            return "";
        }
    }
}
