// Stand-in for the Firebase In-App Messaging ImageOnlyMessage (library internal).
package model;

public class ImageOnlyMessage extends InAppMessage {
    public MessageAction action;
}
