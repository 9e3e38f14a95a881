// Stand-in for the Firebase In-App Messaging BannerMessage (library internal).
package model;

public class BannerMessage extends InAppMessage {
    public MessageAction action;
}
