// Stand-in for the Firebase In-App Messaging CardMessage (library internal).
package model;

public class CardMessage extends InAppMessage {
    public MessageAction primaryAction;
    public MessageAction secondaryAction;
    public ImageData portraitImage;
    public ImageData landscapeImage;
}
