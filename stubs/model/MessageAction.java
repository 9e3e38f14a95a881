// Stand-in for the Firebase In-App Messaging Action (library internal).
package model;

public class MessageAction {
    public final String actionUrl;
    public final Object button;

    public MessageAction(String actionUrl, Object button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}
