// Stand-in for the Firebase In-App Messaging ModalMessage (library internal).
package model;

public class ModalMessage extends InAppMessage {
    public MessageAction action;
}
