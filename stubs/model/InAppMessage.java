// Stand-in for the Firebase In-App Messaging InAppMessage (library internal).
package model;

import com.google.firebase.inappmessaging.model.MessageType;

public class InAppMessage {
    public MessageType type;

    public ImageData imageData() {
        return null;
    }
}
