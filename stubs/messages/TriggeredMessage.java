// Stand-in for Firebase In-App Messaging triggered message: called members only.
package messages;

public class TriggeredMessage {
    public Object message;
    public Object triggerEvent;
}
