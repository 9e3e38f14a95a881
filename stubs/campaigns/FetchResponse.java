// Stand-in for Firebase In-App Messaging FetchEligibleCampaignsResponse: called members only.
package campaigns;

import java.util.ArrayList;
import java.util.List;

public class FetchResponse {
    public final List<Message> messages = new ArrayList<>();

    /**
     * Returns the live mutable list, while the protobuf getter gives an unmodifiable one.
     */
    public List<Message> messages() {
        return messages;
    }

    public static class Message {
        public final List<Trigger> triggers = new ArrayList<>();
        public boolean testMessage;

        public List<Trigger> triggers() {
            return triggers;
        }

        public boolean isTestMessage() {
            return testMessage;
        }
    }

    public static class Trigger {
        public Event event = new Event();

        public Event event() {
            return event;
        }
    }

    public static class Event {
        public String name = "";

        public String name() {
            return name;
        }
    }
}
